/*
 * Stores a pattern path normalised so that its start lies at the origin and its end lies at (1,
 * 0). getPath then stretches, rotates and moves that pattern so that it spans any segment from
 * (x1, y1) to (x2, y2).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathPattern extends PatternBase {
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();

    public PathPattern(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        float[] point = new float[2];
        // get pathMeasure end point
        pathMeasure.getPosTan(length, point, null);
        float endX = point[0];
        float endY = point[1];
        // get pathMeasure start point
        pathMeasure.getPosTan(0, point, null);
        float startX = point[0];
        float startY = point[1];
        // A path that ends where it starts has no direction or length to normalise by, because the
        // scale below would divide by zero.
        if (startX == endX && startY == endY) {
            throw new IllegalArgumentException("pattern must not end at the starting point");
        }
        // Align pathSegment startPoint to origin
        this.matrix.setTranslate(-startX, -startY);
        float dx = endX - startX;
        float dy = endY - startY;
        // Example: a path from (2, 3) to (5, 7) has dx 3 and dy 4, so its length is 5 and the
        // scale is 0.2. Rotating by minus atan2(4, 3), about minus 53.13 degrees, puts its end at
        // (1, 0).
        float scale = 1.0f / (float) Math.sqrt(dy * dy + dx * dx);
        this.matrix.postScale(scale, scale);
        // Rotate so that the end point lies on the positive x axis at distance 1
        this.matrix.postRotate((float) Math.toDegrees(-Math.atan2(dy, dx)));
        path.transform(this.matrix, this.path);
    }

    @Override
    public final android.graphics.Path getPath(float x1, float y1, float x2, float y2) {

        float dx = x2 - x1;
        float dy = y2 - y1;
        float distance = (float) Math.sqrt(dy * dy + dx * dx);
        double rotation = Math.atan2(dy, dx);

        // The shared matrix is reused here as scratch space, so the normalising transform is
        // overwritten; the constructor has already applied it to path.
        Matrix matrix = this.matrix;
        matrix.setScale(distance, distance);
        matrix.postRotate((float) Math.toDegrees(rotation));
        // Example: for (10, 0) to (10, 20), the distance is 20 and the rotation is 90 degrees, so
        // the pattern end (1, 0) becomes (20, 0), then (0, 20), then (10, 20).
        matrix.postTranslate(x1, y1);

        Path p = new Path();
        this.path.transform(matrix, p);
        return p;
    }
}
