package unnamed;

public abstract class PropertyKeys2 {

    /**
     * Key set built once, when the class loads.
     */
    public static final PrefsManager2 keys = PrefsManager2.of(
            "nm",
            "r",
            "hd"
    );
}
