/*
 * Three line-end cap styles; declaration order gives them ordinals 0 to 2.
 */
package unnamed;

public enum StrokeCap {
    Butt,
    Round,
    Square;

    private StrokeCap() {
    }
}
