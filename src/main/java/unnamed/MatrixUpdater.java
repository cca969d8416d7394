package unnamed;

import android.graphics.Matrix;

/**
 * Interface for receiving a transformation matrix.
 */
public interface MatrixUpdater {
    /**
     * Sets the matrix transformation.
     *
     * @param matrix Matrix
     */
    void updateMatrix(Matrix matrix);
}
