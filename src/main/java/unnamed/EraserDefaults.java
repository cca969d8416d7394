package unnamed;

/**
 * Starting values of the eraser before the user saves their own: the brush is drawn this many
 * pixels above the finger, and auto erase takes colours within this per-channel distance.
 */
public final class EraserDefaults {
    public static final int DEFAULT_OFFSET = 100;
    public static final int DEFAULT_AUTO_THRESHOLD = 30;

    private EraserDefaults() {
    }
}
