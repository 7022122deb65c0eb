// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    /**
     * Each world owns its properties and rules here; in the game, other dimensions share the
     * overworld's.
     */
    private final class_5268 properties = new class_5268();
    private final class_1928 gameRules = new class_1928();

    public class_3218(class_5321 key, class_3754 generator) { super(key, generator); }
    public class_5268 getProperties() { return properties; }
    public class_1928 method_64395() { return gameRules; }
}
