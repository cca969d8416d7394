/*
 * Reads thumb, tick-mark drawable and tick tint attributes for a SeekBar, keeps the tick drawable
 * tinted, and draws it as evenly spaced marks. loadFromAttributes must run first. It installs the
 * tick drawable and records the tint list and mode, with flags saying which were given. It then
 * calls applyTickMarkTint. drawTickMarks later paints the current tickMarkDrawable once per step
 * of the bar's range, and draws nothing while no drawable is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarTickMarkHelper extends PrefsManager2 {

    public final SeekBar seekBar;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * hasTintList and hasTintMode record that the attribute was present, so applyTickMarkTint uses
     * only values actually supplied; a null list or mode alone could not tell absent from unset.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    /**
     * Replaced on each loadFromAttributes; once tinted it holds the mutated, wrapped drawable
     * rather than the one read from attributes.
     */
    public Drawable tickMarkDrawable;

    public SeekBarTickMarkHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);

        SeekBar seekBar = this.seekBar;
        final Context context = seekBar.getContext();
        final int[] appCompatSeekBar = StyleAttrs.AppCompatSeekBar;
        final TypedStyle obtainStyledAttributes = TypedStyle.obtain(context, attrs, appCompatSeekBar, defStyleAttr, 0);

        final TypedArray typedArray = obtainStyledAttributes.typedArray;
        ViewTagHolder.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), appCompatSeekBar, attrs, typedArray, defStyleAttr);
        // The thumb is replaced only when the attribute resolves to a drawable; otherwise the
        // SeekBar keeps its existing thumb.
        Drawable drawable = obtainStyledAttributes.getDrawableIfKnown(StyleAttrs.AppCompatSeekBar_android_thumb);

        if (drawable != null) {
            seekBar.setThumb(drawable);
        }

        drawable = obtainStyledAttributes.getDrawable(StyleAttrs.AppCompatSeekBar_tickMark);

        // Detach the previous tick drawable's callback so that, once replaced, it can no longer
        // invalidate this SeekBar.
        if (this.tickMarkDrawable != null) {
            tickMarkDrawable.setCallback(null);
        }

        this.tickMarkDrawable = drawable;

        // The new drawable invalidates through the SeekBar, follows its layout direction and
        // starts in the bar's current drawable state, so it renders correctly before the next
        // state change.
        if (drawable != null) {
            drawable.setCallback(seekBar);
            AnalyticsLogger.setLayoutDirection(drawable, seekBar.getLayoutDirection());

            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        // Redraw so the new or removed tick marks show.
        seekBar.invalidate();

        // -1 is the default raw value when reading; the current mode is the fallback handed to
        // parseTintMode.
        if (typedArray.hasValue(StyleAttrs.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = ModeUtils.parseTintMode(typedArray.getInt(StyleAttrs.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTintMode = true;
        }

        if (typedArray.hasValue(StyleAttrs.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = obtainStyledAttributes.getColorStateList(StyleAttrs.AppCompatSeekBar_tickMarkTint);
            this.hasTintList = true;
        }

        // Recycling before the final tint pass is fine because applyTickMarkTint reads only
        // fields; this second call applies the tint values just read.
        obtainStyledAttributes.recycle();
        applyTickMarkTint();
    }

    /**
     * Does nothing without a drawable or without any tint attribute. mutate() gives the drawable
     * its own state so tinting doesn't spread to drawables sharing it, and the state is reapplied
     * afterwards so a stateful tint picks the right colour.
     */
    public final void applyTickMarkTint() {
        if (tickMarkDrawable != null && (hasTintList || hasTintMode)) {
            tickMarkDrawable = AnalyticsLogger.wrap(tickMarkDrawable.mutate());

            if (hasTintList) {
                DrawableTint.setTintList(tickMarkDrawable, tickMarkTintList);
            }

            if (hasTintMode) {
                DrawableTint.setTintMode(tickMarkDrawable, tickMarkTintMode);
            }

            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    /**
     * Needs a drawable and a max above 1, so a range of 0 or 1 draws no marks at all.
     */
    public final void drawTickMarks(Canvas canvas) {

        if (tickMarkDrawable != null) {
            final SeekBar seekBar = this.seekBar;
            final int max = seekBar.getMax();

            if (max > 1) {
                int intrinsicWidth = tickMarkDrawable.getIntrinsicWidth();
                int intrinsicHeight = tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size (a drawable without one reports -1) becomes a
                // half-size of 1, giving a 2×2 mark; a 10-pixel-wide drawable instead gets x
                // bounds -5..5, centred on the origin.
                intrinsicWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                intrinsicHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                tickMarkDrawable.setBounds(-intrinsicWidth, -intrinsicHeight, intrinsicWidth, intrinsicHeight);
                // Spacing between marks is the track width without padding divided by max; e.g.
                // width 300, padding 10 and 10, max 4 gives 280 / 4 = 70.
                final float n = ((float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())) / max;
                final int save = canvas.save();
                // Origin moves to the left track edge at vertical centre; the loop then draws max
                // + 1 marks, so the example above draws 5 at x = 10, 80, 150, 220, 290.
                canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

                for (int i = 0; i <= max; ++i) {
                    tickMarkDrawable.draw(canvas);
                    canvas.translate(n, 0.0f);
                }
                // Restoring to the saved count undoes every translation made for the marks.
                canvas.restoreToCount(save);
            }
        }
    }
}
