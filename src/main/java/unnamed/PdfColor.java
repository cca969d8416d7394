/*
 * Colour value pairing component floats with a pattern colour space. The array is cloned on
 * construction, so later edits to the caller's array do not change it.
 */
package unnamed;

import java.util.Arrays;

public final class PdfColor {

    public final PatternColorSpace colorSpace;
    public final float[] components;

    public PdfColor(float[] components, PatternColorSpace patternColorSpace) {
        this.components = (float[]) components.clone();
        this.colorSpace = patternColorSpace;
    }

    @Override
    public final String toString() {
        // Prints patternName as null in every case, whatever colorSpace holds.
        return "PDColor{components=" + Arrays.toString(this.components) + ", patternName=null}";
    }
}
