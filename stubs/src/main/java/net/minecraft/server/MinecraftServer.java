// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final class_3754 generator = new class_3754();
    public final class_3218 overworld = new class_3218(class_1937.field_25179, generator);
    public final class_3218 nether = new class_3218(class_1937.field_25180, generator);

    // As the game loads a world: LOAD, then spawn setup if new. A second call is a reload.
    public void loadWorlds() {
        for (class_3218 world : List.of(overworld, nether)) {
            ServerWorldEvents.LOAD.invoker().onWorldLoad(this, world);
            class_5268 properties = world.getProperties();
            // Spawn setup runs for every new world here; the game runs it for the overworld only.
            if (!properties.initialized) {
                method_27901(world, properties, false, false, null);
                properties.initialized = true;
            }
        }
    }

    // Stands in for the game's spawn search, which saves its own spawn.
    private static void method_27901(class_3218 world, class_5268 properties, boolean bonusChest, boolean debugWorld, class_11545 chunkLoadProgress) {
        properties.method_187(new class_5217.class_12064(new class_4208(world.method_27983(), new class_2338(0, 63, 0)), 0, 0));
    }
}
