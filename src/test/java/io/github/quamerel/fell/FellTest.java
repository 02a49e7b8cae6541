/*
 * Runs Example.main once with all output captured, then checks the printed result, the registered
 * config screen and which combinations of tool, enchantment, crouching and config fell the whole
 * tree. Both tests share the global event bus and the SERVER config values, so a listener or
 * setting added in one stays for the rest of the run.
 */
package io.github.quamerel.fell;

import static io.github.quamerel.fell.FellConfig.SERVER;
import static org.junit.jupiter.api.Assertions.*;

import io.github.quamerel.fell.data.*;
import io.github.quamerel.fell.mixin.*;
import java.io.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.server.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.*;

class FellTest extends Example {
    static final Item AXE = new Item(ItemTags.AXES);
    static final TagKey<Item> BLACKLIST = ItemTags.create(Fell.asResource("felling_blacklist"));
    static final Item BUILTIN = new Item(ItemTags.create(Fell.asResource("builtin_felling")));
    static final Holder<Enchantment> FELLING = new Holder.Reference<>(ModEnchantmentProvider.FELLING);
    static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    @BeforeAll
    static void start() {
        System.setOut(new PrintStream(PRINTED, true));
        // Sends stderr to the same buffer, so logger output printed during startup is counted too.
        // This must happen before main runs.
        System.setErr(System.out);
        main(null);
    }

    @Test
    void theStartLogsFellsAndRegistersTheConfigScreen() {
        String started = PRINTED.toString();
        // The captured startup text must contain "Fell - " exactly three times. A text holding it
        // twice splits into three pieces, hence the minus one.
        assertEquals(3, started.split("Fell - ").length - 1);
        // Only the untagged block at y=63 survives. The two drops sit at the centres of the two
        // felled logs, each position plus 0.5. The farther log's drop gets the larger push along
        // z, the player's look direction. The bottom log gives no drop, because breakBottom
        // removes it without calling getDrops.
        assertTrue(started.endsWith("""
                Blocks left: [BlockPos[x=0, y=63, z=0]]
                Drop at (0.5, 65.5, 0.5), motion (0.0, 0.0, 0.05000000074505806)
                Drop at (1.5, 66.5, 1.5), motion (0.0, 0.0, 0.12247449159622192)
                """), started);
        // With configDetailing off, a second server start must add nothing to the captured output.
        SERVER.configDetailing.set(false);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        assertEquals(started, PRINTED.toString());
        var factory = (IConfigScreenFactory) CONTAINER.extensionPoints.get(IConfigScreenFactory.class);
        // The client part must register a screen factory whose screen carries the container
        // holding the same server spec object.
        assertSame(FellConfig.serverSpec, ((ConfigurationScreen) factory.createScreen(CONTAINER, null)).container().configs.get(ModConfig.Type.SERVER));
    }

    /**
     * Level 0 stores an entry of 0, which reads the same as no enchantment. The result is true
     * only when all three logs are gone and just the untagged block is left.
     */
    static boolean fells(ServerLevel level, Item tool, int felling, boolean crouching) {
        var stack = new ItemStack(tool);
        stack.enchant(FELLING, felling);
        breakBottom(level, stack, crouching);
        return level.blocks.size() == 1;
    }

    static boolean supportsFelling(Item item) {
        // The answer starts as true and cancellable, so the result is whatever the mixin leaves in
        // it.
        var answer = new CallbackInfoReturnable<Boolean>("supportsEnchantment", true, true);
        // Calls the mixin's injected method directly on an anonymous implementation.
        new IItemExtensionMixin() {}.supportsEnchantment(new ItemStack(item), FELLING, answer);
        return answer.getReturnValue();
    }

    @Test
    void fellingAndTheEnchantmentFollowTheirRules() {
        var spared = tree();
        // The listener stays on the shared bus for later calls. The level check confines it to
        // this one tree, and x == 1 picks the corner log at (1,66,1).
        NeoForge.EVENT_BUS.addListener((BlockEvent.BreakEvent event) -> event.setCanceled(event.getLevel() == spared && event.getPos().getX() == 1));
        fells(spared, AXE, 0, false);
        // The two blocks left are the untagged block and the spared log, so cancelling one break
        // skips only that log.
        assertEquals(2, spared.blocks.size());
        // Crouching stops an axe from felling.
        assertFalse(fells(tree(), AXE, 0, true));
        // A blacklist tag blocks felling even on an axe with felling level 1.
        assertFalse(fells(tree(), new Item(BLACKLIST, ItemTags.AXES), 1, false));
        // The builtin tag fells with no enchantment.
        assertTrue(fells(tree(), BUILTIN, 0, false));
        // Felling level 1 makes a plain item fell.
        assertTrue(fells(tree(), new Item(), 1, false));
        assertTrue(supportsFelling(AXE));
        // Items that already fell by tag, and blacklisted items, refuse the enchantment.
        assertFalse(supportsFelling(BUILTIN));
        assertFalse(supportsFelling(new Item(BLACKLIST)));
        // These settings stay in place for any test that runs afterwards.
        SERVER.globalAxeFelling.set(false);
        SERVER.disableEnchantment.set(true);
        // With global axe felling off, a plain axe no longer fells.
        assertFalse(fells(tree(), AXE, 0, false));
        // With the enchantment disabled, level 1 no longer fells.
        assertFalse(fells(tree(), new Item(), 1, false));
        assertFalse(supportsFelling(AXE));
    }
}
