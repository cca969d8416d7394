/*
 * Runnable for a rating dialog doing one of two jobs chosen by mode. Mode 1 steps the dialog's
 * view pager forward and reschedules itself on the dialog's handler until a threshold page is
 * reached. Mode 0, and any value other than 1, clears the konfetti view and starts a confetti
 * burst falling from above its top edge.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.TimeUnit;
import androidx.viewpager.widget.PagerAdapter;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

public final class SliderTask implements Runnable {
    // selects which of the tasks run() performs
    public final int mode;
    public final RatingDialog owner;

    public SliderTask(RatingDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void run() {
        RatingDialog dialog =  owner;

        switch (this.mode) {
            case 0:
            default:
                // Drops any running particle systems before starting a new one.
                dialog.konfettiView.getActiveSystems().clear();

                TimeUnit unit = TimeUnit.SECONDS;
                // The emitter runs for 600000 seconds, and the emitting time is the same span in
                // milliseconds, 600,000,000 ms.
                EmitterConfig config = new EmitterConfig(new Emitter(600000L, unit));
                config.setEmittingTime(TimeUnit.MILLISECONDS.convert(600000L, unit));
                // 1/150 particle per millisecond is about 6.7 particles per second.
                config.setAmountPerMs(1.0F / 150);
                PartyFactory builder = new PartyFactory(config);

                builder.colors(dialog.starColors);

                builder.spread(360);
                builder.shapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
                builder.setSpeedBetween(1.0f, 5.0f);
                builder.fadeOutEnabled(true);
                builder.rotation(new Rotation());
                // Each particle lives 700 ms and fades out.
                builder.timeToLive(700L);


                builder.sizes(Size.Companion.getSMALL(), Size.Companion.getMEDIUM(), Size.Companion.getLARGE());
                Position.Absolute topLeft = new Position.Absolute(-50f, -50f);
                Position.Absolute topRight = new Position.Absolute(dialog.konfettiView.getWidth() + 50f, -50f);

                builder.position(new Position.between(topLeft, topRight));
                Party particleSystem = builder.build();
                dialog.konfettiView.start(particleSystem);
                break;

            case 1:
                // Without a handler the task ends and does not reschedule.
                if (dialog.delayHandler != null) {
                    PagerAdapter adapterBase = dialog.viewPager.getAdapter();

                    // Below ratingThreshold the pager advances one page; once reached, the
                    // dialog's delayed runnable is posted and the pager jumps back to page 0
                    // without animation.
                    if (dialog.pageIndex < dialog.ratingThreshold) {

                        if (adapterBase != null) {
                            // To identify the current item of slider

                            dialog.pageIndex = dialog.viewPager.getCurrentItem() + 1;
                            int defaultValue = RatingDialog.defaultValue;

                            Log.i("RL", "run: sliderPosition " + dialog.pageIndex);
                        }
                        dialog.viewPager.setCurrentItem(dialog.pageIndex, true);

                        // On the last page the task reposts at once instead of waiting, e.g. with
                        // 4 pages, reaching index 3 reposts immediately while indexes 1 and 2 each
                        // wait 1500 ms.
                        if (dialog.pageIndex == dialog.viewPager.getAdapter().getCount() - 1) {
                            dialog.delayHandler.post(this);
                        } else {
                            dialog.delayHandler.postDelayed(this, 1500L);
                        }
                    } else {
                        Handler handler = dialog.delayHandler;
                        handler.post(dialog.delayedRunnable);
                        dialog.viewPager.setCurrentItem(0, false);
                    }
                }
                break;
        }
    }
}
