package unnamed;

import android.view.MotionEvent;

/**
 * Receives motion events and decides for each whether to intercept it.
 */
public interface TouchListener{
    void onTouch(MotionEvent ev);
    boolean shouldIntercept(MotionEvent motionEvent);
}
