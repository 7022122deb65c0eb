// Stand-in for Minecraft's Chunk.
package net.minecraft;

public abstract class class_2791 {
    static final int BOTTOM = -64, HEIGHT = 384;
    private final class_1923 pos;
    final class_2680[] blocks = new class_2680[16 * 16 * HEIGHT];

    class_2791(class_1923 pos) {
        this.pos = pos;
        java.util.Arrays.fill(blocks, class_2246.field_10124.method_9564());
    }

    static int index(int x, int y, int z) { return ((y - BOTTOM) * 16 + (z & 15)) * 16 + (x & 15); }
    public class_1923 method_12004() { return pos; }
    public int method_31607() { return BOTTOM; }
    public int method_31600() { return BOTTOM + HEIGHT - 1; }
    public class_2680 method_8320(class_2338 pos) { return blocks[index(pos.x, pos.y, pos.z)]; }

    /**
     * Returns the previous state even when unchanged; the game's WorldChunk returns null then.
     */
    public class_2680 method_12010(class_2338 pos, class_2680 state, int flags) {
        class_2680 previous = method_8320(pos);
        blocks[index(pos.x, pos.y, pos.z)] = state;
        return previous;
    }
}
