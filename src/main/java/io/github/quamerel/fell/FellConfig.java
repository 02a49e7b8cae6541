/*
 * Builds the mod's server config. One builder produces both the spec that Fell registers and the
 * Server holder whose live values FellingHandler and the mixin read.
 */
package io.github.quamerel.fell;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class FellConfig {
    static final ModConfigSpec serverSpec;
    public static final FellConfig.Server SERVER;

    static {
        // configure passes the builder to the Server constructor and returns that instance paired
        // with the finished spec, so the values stay bound to serverSpec.
        final Pair<FellConfig.Server, ModConfigSpec> specPair = new ModConfigSpec.Builder().configure(FellConfig.Server::new);
        serverSpec = specPair.getRight();
        SERVER = specPair.getLeft();
    }

    public static class Server {
        public final ModConfigSpec.BooleanValue configDetailing;
        public final ModConfigSpec.BooleanValue disableEnchantment;
        public final ModConfigSpec.BooleanValue globalAxeFelling;

        Server(final ModConfigSpec.Builder builder) {
            configDetailing = builder.comment("Whether Fell should provide detailed config information in the logs.")
                    .translation("fell.configgui.configDetailing")
                    .define("logDetails", true);
            disableEnchantment = builder.comment("Whether items can be enchanted with Felling.")
                    .translation("fell.configgui.disableEnchantment")
                    .define("disableEnchantment", false);
            globalAxeFelling = builder.comment("Whether all axes should fell trees regardless of tags or enchantments")
                    .translation("fell.configgui.globalAxeFelling")
                    .define("globalAxeFelling", true);
        }
    }
}
