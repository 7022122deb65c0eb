package tv.talvitor.linecraft;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_4208;
import net.minecraft.class_5217;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs on both client and server; the spawn setup is registered as a world-load callback, so it
 * repeats on every load of the overworld.
 */
public class Linecraft implements ModInitializer {
	public static final String MOD_ID = "linecraft";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// Set spawn point on server world load
		ServerWorldEvents.LOAD.register((server, world) -> {
			// Only apply to overworld
			if (world.method_27983() != class_1937.field_25179) {
				// Other dimensions keep their own spawn; only the overworld is pinned to the
				// strip.
				return;
			}

			// Set spawn radius to 1 block
			int spawnRadius = 1;
			world.method_64395().method_76186(class_1928.field_19403, spawnRadius, server);

			// Calculate the ground level at (0, 0)
			int x = 0;
			int z = 0;
			// Height is taken from the heightmap at load time, so y follows whatever terrain the
			// strip generated at column (0, 0).
			int y = world.method_8624(class_2902.class_2903.field_13203, x, z);

			// Create spawn point with yaw -90 (facing +X, along the strip)
			float yaw = StripRules.YAW;
			float pitch = 0.0f;

			class_5217.class_12064 spawnPoint = new class_5217.class_12064(
				new class_4208(class_1937.field_25179, new class_2338(x, y, z)),
				yaw, pitch
			);
			// Only the world's spawn is set here; the level properties are also updated in the
			// server spawn mixin.
			world.method_27873(spawnPoint);
		});
	}
}
