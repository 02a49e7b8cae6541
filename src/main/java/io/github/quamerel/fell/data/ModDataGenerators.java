/*
 * Takes the data-gathering event and adds nothing to it.
 */
package io.github.quamerel.fell.data;

import net.neoforged.neoforge.data.event.GatherDataEvent;

public class ModDataGenerators {
    public static void gatherDataEvent(GatherDataEvent event) {
    }
}
