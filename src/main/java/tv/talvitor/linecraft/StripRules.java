package tv.talvitor.linecraft;

/**
 * Single source of truth for where new non-air blocks are allowed.
 *
 * A 3-wide strip: Z in [-1, 1].
 */
public final class StripRules {
    /**
     * Equals 2 * HALF + 1; the checks use HALF, so change both together.
     */
    public static final int STRIP_WIDTH = 3;

    public static final int HALF = 1;

    /**
     * Spawn yaw; -90 faces +X, along the strip.
     */
    public static final float YAW = -90.0f;

    private StripRules() {}

    /**
     * Inclusive on both ends: with HALF 1, Z values -1, 0 and 1 pass and -2 fails.
     */
    public static boolean inStripZ(int blockZ) {
        return blockZ >= -HALF && blockZ <= HALF;
    }
}
