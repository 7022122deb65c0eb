// Stand-in for Minecraft's ProtoChunk.
package net.minecraft;

public class class_2839 extends class_2791 {
    public class_2839(class_1923 pos) { super(pos); }

    // Declared here, as in the game, for a mixin to inject into.
    public class_2680 method_12010(class_2338 pos, class_2680 state, int flags) {
        return super.method_12010(pos, state, flags);
    }
}
