// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.function.*;
import org.apache.commons.lang3.tuple.*;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public Builder translation(String key) { return this; }
        /**
         * Ignores the path and keeps a plain field set to the default, unlike NeoForge, which
         * reads the loaded config.
         */
        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }
        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> fn) { return Pair.of(fn.apply(this), new ModConfigSpec()); }
    }
    public static class BooleanValue {
        private boolean value;
        BooleanValue(boolean value) { this.value = value; }
        public boolean getAsBoolean() { return value; }
        public boolean isTrue() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
