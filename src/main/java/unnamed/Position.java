/*
 * Immutable holder for a single int position value.
 */
package unnamed;

public final class Position {

    public final int value;

    public Position(int position) {
        this.value = position;
    }
}
