/*
 * Checks the mod through the stub server: a reload restores the overworld spawn and spawn radius,
 * a new world saves the pinned spawn while the nether gets none, and outside z -1 to 1 terrain is
 * air and chunks and world reject non-air blocks. JUnit builds a fresh instance, hence a fresh
 * server, per test.
 */
package tv.talvitor.linecraft;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

// Runs under the loader stand-in's agent, which applies the mod's mixins.
class LinecraftTest {
    /**
     * class_2680 has no equals, so these match chunk contents only as the same default-state
     * objects.
     */
    static final class_2680 AIR = class_2246.field_10124.method_9564(), STONE = class_2246.field_10340.method_9564();
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.overworld;

    @BeforeAll
    static void launch() throws Exception {
        Loader.launch(EnvType.SERVER);
    }

    /**
     * Compared as strings because class_2338, inside these records, has no value equality.
     */
    String pinned() {
        int y = world.method_8624(class_2902.class_2903.field_13203, 0, 0);
        return new class_5217.class_12064(new class_4208(class_1937.field_25179, new class_2338(0, y, 0)), -90, 0).toString();
    }

    // The LOAD listener is registered by the main entrypoint that launch() reads from fabric.mod.json.
    @Test
    void reloadPinsSpawnAndRadius() {
        server.loadWorlds();
        world.method_27873(null);
        world.method_64395().method_76186(class_1928.field_19403, 10, server);
        // Properties are now initialized, so the reload skips spawn setup and only the LOAD
        // listener can restore these.
        server.loadWorlds();
        assertEquals(pinned(), String.valueOf(world.getSpawnPoint()));
        assertEquals(1, world.method_64395().get(class_1928.field_19403));
    }

    @Test
    void newWorldSavesSpawnAndNetherKeepsItsOwn() {
        server.loadWorlds();
        // The stub spawn setup saves (0, 63, 0) at yaw 0, so this needs the pinned value in its
        // place.
        assertEquals(pinned(), String.valueOf(world.getProperties().getSpawnPoint()));
        assertNull(server.nether.getSpawnPoint());
    }

    @Test
    void terrainOutsideStripIsWiped() {
        for (int x = 0; x < 16; x++) {
            for (int z = -8; z < 8; z++) {
                // The surface is the bottom only over an all-air column.
                assertEquals(Math.abs(z) > 1, world.method_8624(class_2902.class_2903.field_13203, x, z) == -64);
            }
        }
    }

    @Test
    void chunksRefuseNonAirOutsideStrip() {
        class_2839 proto = new class_2839(new class_1923(0, 0));
        // Both are built before the loop, so the finished chunk copies the proto while still all
        // air.
        for (class_2791 chunk : new class_2791[] {proto, new class_2818(proto)}) {
            class_2338 out = new class_2338(0, 70, 2), in = new class_2338(0, 70, 1);
            assertEquals(AIR, chunk.method_12010(out, STONE, 0));
            assertEquals(AIR, chunk.method_8320(out));
            chunk.method_12010(in, STONE, 0);
            assertEquals(STONE, chunk.method_8320(in));
        }
    }

    @Test
    void worldRefusesNonAirOutsideStrip() {
        class_2338 out = new class_2338(0, 100, 2), in = new class_2338(0, 100, -1);
        assertFalse(world.method_8652(out, STONE, 3));
        assertFalse(world.method_30092(out, STONE, 3, 512));
        assertEquals(AIR, world.method_8320(out));
        assertTrue(world.method_8652(out, AIR, 3));
        assertTrue(world.method_8652(in, STONE, 3));
        assertEquals(STONE, world.method_8320(in));
    }
}
