/*
 * Abstract operation over a fixed start and end index, which subclasses apply to a Canvas2.
 */
package unnamed;

public abstract class IndexRange2 {
    public final int start;

    public final int end;

    public IndexRange2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(Canvas2 canvas);
}
