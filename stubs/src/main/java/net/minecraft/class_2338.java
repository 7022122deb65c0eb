// Stand-in for Minecraft's BlockPos and its Mutable.
package net.minecraft;

/**
 * Unlike the game's BlockPos, equals and hashCode are by identity here.
 */
public class class_2338 {
    int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10260() { return z; }
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }

    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
    }
}
