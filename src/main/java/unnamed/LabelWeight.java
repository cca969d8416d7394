package unnamed;

/**
 * A pairing of a label string and its associated weight value.
 */
public final class LabelWeight {

    public String label;

    public float weight;
}
