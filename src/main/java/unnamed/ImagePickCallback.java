/*
 * Contract for an image pick: one call with the list on success, another on failure.
 */
package unnamed;

import java.util.List;

/**
 * Receives the result of an image pick: the picked images (ImageFile), or a failure.
 */
public interface ImagePickCallback {
    void onImagesPicked(List list);

    void onPickFailed();
}
