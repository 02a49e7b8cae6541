// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class RegistryAccess {
    public final Set<ResourceKey<?>> keys = new HashSet<>();
    /**
     * Ignores which registry is asked for and never throws, unlike Minecraft.
     */
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<?> registryKey) {
        return key -> keys.contains(key) ? Optional.of(new Holder.Reference<>(key)) : Optional.empty();
    }
}
