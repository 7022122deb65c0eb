// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

public record class_5321(String id) {
    public String method_29177() { return id; }
    public String toString() { return id; }
}
