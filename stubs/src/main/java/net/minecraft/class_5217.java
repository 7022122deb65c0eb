// Stand-in for Minecraft's WorldProperties and its SpawnPoint.
package net.minecraft;

public interface class_5217 {
    record class_12064(class_4208 globalPos, float yaw, float pitch) {}
}
