package com.ui.eraser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Cursor layer over the eraser image. The cursor sits visibleOffset pixels above the finger at
 * (X, Y), so the finger does not hide the spot being erased. Mode 0 (zoom) draws nothing, mode 1
 * (eraser, restore) a circle of RADIUS, mode 2 (auto) a target mark, mode 3 (lasso) the traced
 * path with a small ring at its end.
 */
public class BrushView extends View {

    public float X;
    public float Y;
    public float RADIUS = 45f;
    public int visibleOffset;
    public final Path path = new Path();
    public int mode = 1;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f * density);
        strokePaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.argb(90, 255, 0, 0));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cursorY = Y - visibleOffset;
        switch (mode) {
            case 1:
                canvas.drawCircle(X, cursorY, RADIUS, fillPaint);
                canvas.drawCircle(X, cursorY, RADIUS, strokePaint);
                break;
            case 2: {
                float arm = 12f * getResources().getDisplayMetrics().density;
                canvas.drawCircle(X, cursorY, arm / 2f, strokePaint);
                canvas.drawLine(X - arm, cursorY, X + arm, cursorY, strokePaint);
                canvas.drawLine(X, cursorY - arm, X, cursorY + arm, strokePaint);
                break;
            }
            case 3:
                canvas.drawPath(path, strokePaint);
                canvas.drawCircle(X, cursorY, 6f * getResources().getDisplayMetrics().density, strokePaint);
                break;
            default:
                break;
        }
        // The finger position itself, when the cursor is drawn away from it.
        if (mode != 0 && visibleOffset != 0) {
            canvas.drawCircle(X, Y, 4f * getResources().getDisplayMetrics().density, strokePaint);
        }
    }
}
