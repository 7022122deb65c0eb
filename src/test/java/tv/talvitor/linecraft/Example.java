/*
 * Runs the mod by hand: starts its entrypoints as client when the first argument is "client", else
 * as server, loads both worlds and prints the overworld spawn from the world and from its
 * properties, the spawn radius, the nether spawn and surface heights at x 0.
 */
package tv.talvitor.linecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

// Plays the host: launches the mod, loads the worlds and shows each job.
public class Example {
    public static void main(String[] args) throws Exception {
        boolean client = args.length > 0 && args[0].equals("client");
        Loader.launch(client ? EnvType.CLIENT : EnvType.SERVER);
        MinecraftServer server = new MinecraftServer();
        server.loadWorlds();
        class_3218 world = server.overworld;
        System.out.println("spawn (world): " + world.getSpawnPoint() + "\nspawn (properties): " + world.getProperties().getSpawnPoint()
                + "\nspawn radius: " + world.method_64395().get(class_1928.field_19403) + "\nnether spawn: " + server.nether.getSpawnPoint());
        for (int z = -3; z <= 3; z++) {
            System.out.println("surface at x 0, z " + z + ": " + world.method_8624(class_2902.class_2903.field_13203, 0, z));
        }
        // Starts past "client" when it was given; otherwise the first argument is already taken as
        // a position.
        for (int i = client ? 1 : 0; i < args.length; i++) {
            String[] xyz = args[i].split(",");
            class_2338 pos = new class_2338(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
            // Concatenation runs left to right, so stone is placed, read back and then replaced by
            // air in that order.
            System.out.println(pos + ": place stone " + world.method_8652(pos, class_2246.field_10340.method_9564(), 3)
                    + ", block after " + world.method_8320(pos) + ", set air " + world.method_8652(pos, class_2246.field_10124.method_9564(), 3));
        }
    }
}
