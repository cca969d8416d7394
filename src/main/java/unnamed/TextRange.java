/*
 * Immutable span of text between start and end offsets with an optional style id.
 */
package unnamed;

public final class TextRange {


    public final String text;

    public final int start;

    public final int end;

    public final int styleId;


    public TextRange(String text, int start, int end) {

        this.text = text;
        this.start = start;
        this.end = end;
        // The three-argument form uses -1 for no style; the two constructors take text in
        // different positions.
        this.styleId = -1;
    }

    public TextRange(int start, int end, int styleId, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.styleId = styleId;
    }


}
