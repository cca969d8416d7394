/*
 * Turns commands from a PathSource, replayed during construction, into an Android Path; a null
 * source gives an empty path. Every drawing command records its end point in lastX and lastY,
 * because arcTo needs the current point as its start.
 */
package unnamed;

import android.graphics.Path;

/**
 * Builds an Android path from a sequence of path commands.
 */
public final class PathBuilder implements PathSink {
    public final Path path;
    public float lastX;
    public float lastY;

    public PathBuilder(PathSource source) {
        this.path = new Path();
        if (source != null) {
            source.enumeratePath(this);
        }
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        this.path.cubicTo(x1, y1, x2, y2, x, y);
        this.lastX = x;
        this.lastY = y;
    }


    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        // Arcs are computed by TextDrawer.arcTo from the recorded current point to (x, y), with
        // this builder as its sink argument; the end point is then recorded.
        TextDrawer.arcTo(this.lastX, this.lastY, rx, ry, angle, largeArc, sweep, x, y, this);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void lineTo(float toX, float toY) {
        this.path.lineTo(toX, toY);
        this.lastX = toX;
        this.lastY = toY;
    }

    @Override
    public final void quadTo(float controlX, float controlY, float x, float y) {
        this.path.quadTo(controlX, controlY, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void close() {
        // Closing leaves lastX and lastY at the end point of the last drawing command.
        this.path.close();
    }
}
