package unnamed;

/**
 * Wraps a Descriptor and offers five shared constants, each built from a different Kind paired
 * with Source2.DEFAULT.
 */
public final class Preset {

    public static final Preset FIFTH = new Preset((new Descriptor(Kind.FIFTH, Source2.DEFAULT)));
    public static final Preset FIRST = new Preset((new Descriptor(Kind.FIRST, Source2.DEFAULT)));
    public static final Preset FOURTH = new Preset((new Descriptor(Kind.FOURTH, Source2.DEFAULT)));
    public static final Preset SECOND = new Preset((new Descriptor(Kind.SECOND, Source2.DEFAULT)));
    public static final Preset THIRD = new Preset((new Descriptor(Kind.THIRD, Source2.DEFAULT)));
    /**
     * Final and set once in the constructor, so a constant's descriptor cannot be swapped later.
     */
    public final Descriptor descriptor;

    /**
     * Initialize Preset
     *
     * @param descriptor The descriptor to create a Preset from
     */
    public Preset(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
