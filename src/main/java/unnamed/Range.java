/*
 * Defines a float interval with a start, an end, a bounding shape and membership tests.
 */
package unnamed;

public interface Range {
    boolean matches(float value);

    BaseShape getBounds();

    boolean isEmpty();

    boolean includes(float value);

    float getStart();

    float getEnd();

}
