/*
 * Builds an Android Path for one animated segment from a template shape's start and end points. It
 * draws a cubic curve when the template has non-zero control offsets and a straight line
 * otherwise.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class CurvePath extends BaseShape {

    public final BaseShape source;
    public Path path;

    /**
     * Copies attributes from template shape onto this instance.
     */
    public CurvePath(StickerObject parent, BaseShape tpl) {
        super(parent, (PointF) tpl.startValue, (PointF) tpl.endValue, tpl.interpolator, tpl.xInterpolator, tpl.yInterpolator, tpl.startFrame, tpl.endFrame);
        this.source = tpl;
        buildPath();
    }

    public final void buildPath() {
        PointF end = (PointF) this.endValue;
        PointF start = (PointF) this.startValue;
        // Null or coinciding endpoints leave path untouched, so it stays null or keeps whatever
        // value it had before.
        boolean zeroLengthSegment = start != null && end != null && start.equals(end.x, end.y);
        if (start != null && end != null && !zeroLengthSegment) {
            PathStyle pathStyle = PathConfig.pathStyle;
            PointF startControl = source.startControl;
            PointF endControl = source.endControl;
            Path pathObj = new Path();
            pathObj.moveTo(start.x, start.y);
            // Control points are offsets from their own endpoints; e.g. start (0,0), end (10,0),
            // offsets (2,3) and (-2,3) give absolute controls (2,3) and (8,3).
            if (startControl != null && endControl != null && (startControl.length() != 0F || endControl.length() != 0F)) {
                float startX = start.x;
                float control1X = startX + startControl.x;
                float control1Y = start.y + startControl.y;
                float control2X = end.x + endControl.x;
                float control2Y = end.y + endControl.y;
                pathObj.cubicTo(control1X, control1Y, control2X, control2Y, end.x, end.y);
            } else {
                pathObj.lineTo(end.x, end.y);
            }
            path = pathObj;
        }
    }
}
