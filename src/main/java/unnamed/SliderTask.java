package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.TimeUnit;
import androidx.viewpager.widget.PagerAdapter;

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
                // Old confetti systems are cleared so only one is running.
                dialog.konfettiView.activeSystems.clear();

                TimeUnit unit = TimeUnit.SECONDS;
                EmitterConfig config = new EmitterConfig();
                // 600000 seconds in milliseconds is 600000000 ms, so the emitter effectively runs
                // until stopped.
                config.emittingTime = TimeUnit.MILLISECONDS.convert(600000L, unit);
                // One particle every 150 ms.
                config.amountPerMs = 1.0F / 150;
                ConfettiBuilder builder = new ConfettiBuilder(config);

                builder.addColors(dialog.starColors);

                builder.setDirection();
                builder.addShapes(ConfettiShapes.DEFAULT);
                builder.setSpeed();
                builder.setFadeOutEnabled();
                builder.setRotationEnabled();
                builder.setTimeToLive(700L);


                builder.addSizes(ConfettiSizes.DEFAULT);
                // The emitter line spans 50 px beyond both sides above the top, so particles enter
                // from off screen.
                ConfettiPoint topLeft = new ConfettiPoint(-50f, -50f);
                ConfettiPoint topRight = new ConfettiPoint(dialog.konfettiView.getWidth() + 50f, -50f);

                builder.setPosition(new EmitterLine(topLeft, topRight));
                ConfettiSystem particleSystem = (ConfettiSystem) builder.confettiSystem;
                dialog.konfettiView.start(particleSystem);
                break;

            case 1:
                // A null handler means the slider was stopped; the task then does not reschedule.
                if (dialog.delayHandler != null) {
                    PagerAdapter adapterBase = dialog.viewPager.getAdapter();

                    if (dialog.sliderPosition < dialog.sliderLimit) {

                        if (adapterBase != null) {
                            // To identify the current item of slider

                            dialog.sliderPosition = dialog.viewPager.getCurrentItem() + 1;
                            int defaultValue = RatingDialog.defaultValue;

                            Log.i("RL", "run: sliderPosition " + dialog.sliderPosition);
                        }
                        // Advances to the next page, animated.
                        dialog.viewPager.setCurrentItem(dialog.sliderPosition, true);

                        // On the last page the next run comes at once, so it reaches the limit
                        // branch without the usual 1500 ms wait.
                        if (dialog.sliderPosition == dialog.viewPager.getAdapter().getCount() - 1) {
                            dialog.delayHandler.post(this);
                        } else {
                            dialog.delayHandler.postDelayed(this, 1500L);
                        }
                    } else {
                        // Past the limit, the delayed runnable is posted and the pager jumps back
                        // to page 0 without animation.
                        Handler handler = dialog.delayHandler;
                        handler.post(dialog.delayedRunnable);
                        dialog.viewPager.setCurrentItem(0, false);
                    }
                }
                break;
        }
    }
}
