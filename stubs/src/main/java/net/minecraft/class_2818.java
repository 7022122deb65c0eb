// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

public class class_2818 extends class_2791 {
    public class_2818(class_2839 generated) {
        super(generated.method_12004());
        System.arraycopy(generated.blocks, 0, blocks, 0, blocks.length);
    }

    // Declared here, as in the game, for a mixin to inject into.
    public class_2680 method_12010(class_2338 pos, class_2680 state, int flags) {
        return super.method_12010(pos, state, flags);
    }
}
