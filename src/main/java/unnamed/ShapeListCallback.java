/*
 * Single-method callback through which a shape list reports the shape that was chosen.
 */
package unnamed;

/**
 * Told the shape the user picked in a shape list.
 */
public interface ShapeListCallback {
    void onItemSelected(SearchResponse.ImageItem item);
}
