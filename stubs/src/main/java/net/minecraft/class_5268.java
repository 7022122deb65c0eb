// Stand-in for Minecraft's ServerWorldProperties.
package net.minecraft;

public class class_5268 {
    /**
     * The game exposes this through isInitialized and setInitialized.
     */
    public boolean initialized;
    private class_5217.class_12064 spawnPoint;

    public void method_187(class_5217.class_12064 spawnPoint) { this.spawnPoint = spawnPoint; }
    public class_5217.class_12064 getSpawnPoint() { return spawnPoint; }
}
