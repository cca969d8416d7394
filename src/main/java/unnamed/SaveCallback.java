/*
 * A single callback method; the list is raw-typed, so callers cast each entry.
 */
package unnamed;

import java.util.List;

/**
 * Hears the images an image pick produced; the list holds ImageFile entries and may be empty.
 */
public interface SaveCallback {
    void onImagesPicked(List images);
}
