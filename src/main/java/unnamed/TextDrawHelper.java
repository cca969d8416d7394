/*
 * Each drawText call adds a text run's outline or bounds to target, then moves currentX by the run
 * width from TextDrawer.b, so runs line up left to right. Geometry is added only when
 * renderer.c0() is true, but currentX always advances, so later runs keep their places.
 * checkClipChild returns false for textPath children and true for the rest; in bounds mode it also
 * unions the referenced path's bounds. Callers read target once all runs are processed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

// Mode 0 collects text outlines into a Path, mode 1 accumulates text bounds into a RectF.
public final class TextDrawHelper extends BitmapUtils {
    public final int mode;
    public final TextDrawer renderer;
    public final float baselineY;
    public final Object target;
    public float currentX;

    public TextDrawHelper(TextDrawer renderer, float currentX, float baselineY) {
        mode = 1;
        this.renderer = renderer;
        // The RectF starts empty, so the first union replaces it rather than stretching from the
        // origin.
        target = new RectF();
        this.currentX = currentX;
        this.baselineY = baselineY;
    }

    public TextDrawHelper(TextDrawer renderer, float currentX, float baselineY, Path path) {
        mode = 0;
        this.renderer = renderer;
        this.currentX = currentX;
        this.baselineY = baselineY;
        target = path;
    }

    @Override
    public final void drawText(String text) {
        switch (mode) {
            case 0:
                TextDrawer renderer = this.renderer;
                if (renderer.c0()) {
                    Path path = new Path();
                    // The outline is built in place at currentX and the baseline, so each run is
                    // added at its final position.
                    renderer.d.g.getTextPath(text, 0, text.length(), currentX, baselineY, path);
                    ((Path) target).addPath(path);
                }
                currentX += TextDrawer.b(renderer, text, renderer.d.g);
                break;
            default:
                renderer = this.renderer;
                if (renderer.c0()) {
                    Rect rect = new Rect();
                    renderer.d.g.getTextBounds(text, 0, text.length(), rect);
                    // getTextBounds measures against an origin on the baseline, so the offset
                    // moves it into place, e.g. (0,-10,20,2) at x 5, y 30 becomes (5,20,25,32).
                    RectF textBounds = new RectF(rect);
                    textBounds.offset(currentX, baselineY);
                    ((RectF) target).union(textBounds);
                }
                currentX += TextDrawer.b(renderer, text, renderer.d.g);
                break;
        }
    }

    @Override
    public final boolean checkClipChild(TextContainer e) {
        boolean z = false;
        switch (mode) {
            case 0:
                if (e instanceof TextPathNode) {
                    // In outline mode a textPath is skipped with only a warning and adds nothing
                    // to the path.
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    z = true;
                }
                return z;
            default:
                if (e instanceof TextPathNode) {
                    TextPathNode tpath = (TextPathNode) e;
                    // A missing reference is reported through TextDrawer.u and adds nothing to the
                    // bounds.
                    Element ref = e.a.d(tpath.n);
                    if (ref == null) {
                        TextDrawer.u("TextPath path reference '%s' not found", tpath.n);
                    } else {
                        ReferenceNode pathElem = (ReferenceNode) ref;
                        Path refPath = new PathBuilder(pathElem.o).path;
                        Matrix m = pathElem.n;
                        if (m != null) {
                            // The path is transformed before measuring, so the bounds are in the
                            // same space as the text runs.
                            refPath.transform(m);
                        }
                        RectF pathBounds = new RectF();
                        refPath.computeBounds(pathBounds, true);
                        ((RectF) target).union(pathBounds);
                    }
                } else {
                    z = true;
                }
                return z;
        }
    }
}
