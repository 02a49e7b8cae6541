/*
 * Mod entry point that connects the mod's pieces to the game. The constructor adds the
 * data-generation listener on the mod bus, hooks server-start logging and the block-break felling
 * handler onto the game bus, and registers the server config that those handlers read. The static
 * helpers turn short names into resource locations under the mod namespace and read an item's
 * enchantment level through the level's registries. The nested client-only class adds the config
 * screen.
 */
package io.github.quamerel.fell;

import com.mojang.logging.LogUtils;

import io.github.quamerel.fell.data.ModDataGenerators;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(Fell.MODID)
public class Fell {
    public static final String MODID = "fell";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Fell(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(ModDataGenerators::gatherDataEvent);
        
        // Registering the instance makes the non-static @SubscribeEvent method onServerStarting
        // receive events, while the static break handler on the next line is added as an explicit
        // listener.
        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.addListener(FellingHandler::onBlockDestroyed);
        // A SERVER-type config has its values loaded with the server, so FellConfig.SERVER values
        // are read only in handlers that run while a world is active.
        modContainer.registerConfig(ModConfig.Type.SERVER, FellConfig.serverSpec);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // All three messages are skipped when logDetails is false in the server config.
        if (FellConfig.SERVER.configDetailing.isTrue()) {
            LOGGER.info("Fell's Config Detailing is enabled. You can disable this via the config.");
            LOGGER.info("The Felling enchantment is {}", FellConfig.SERVER.disableEnchantment.getAsBoolean() ? "Disabled" : "Enabled");
            LOGGER.info("Global Axe Felling is {} for tagged axes.", FellConfig.SERVER.globalAxeFelling.getAsBoolean() ? "Enabled" : "Disabled");
        }     
    }
    /**
     * A path with a colon is parsed as written, so "minecraft:logs" keeps its own namespace, and
     * tryParse gives null for an invalid id; a bare path such as "felling_blacklist" becomes
     * fell:felling_blacklist.
     */
    public static ResourceLocation asResource(String path) {
        if (path.contains(":")) {
            return ResourceLocation.tryParse(path);
        } else {
            return ResourceLocation.fromNamespaceAndPath(MODID, path);
        }
    }

    public static int getEnchantLevel(ItemStack stack, LevelAccessor level, ResourceKey<Enchantment> enchantment) {
        // lookupOrThrow throws if the level has no enchantment registry; an unregistered key makes
        // get return empty, which gives 0 below.
        HolderLookup.RegistryLookup<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        return enchantments.get(enchantment).map(stack::getEnchantmentLevel).orElse(0);
    }

    /**
     * Loaded only on the client, so the config-screen classes are never touched on a dedicated
     * server.
     */
    @Mod(value = MODID, dist = Dist.CLIENT)
    public static class FellClient {
        public FellClient(IEventBus modEventBus, ModContainer container) {
            container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        }
    }
}
