// NeoForge stand-in.
package net.neoforged.neoforge.data.event;

import net.neoforged.bus.api.*;

public class GatherDataEvent extends Event {
}
