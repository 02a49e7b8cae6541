// NeoForge stand-in.
package net.neoforged.neoforge.common.extensions;

public interface IItemExtension {
}
