/*
 * Registers a client initializer whose hook does nothing, so no client-side setup runs.
 */
package tv.talvitor.linecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LinecraftClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {}
}
