/*
 * Insets controller that switches the light status bar on and off through window flags and the
 * legacy system UI visibility bits of the decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveWindowHelper extends InsetsControllerImpl {
    public ImmersiveWindowHelper(Window window, CallbackAdapter callbackAdapter) {
    	super(window, callbackAdapter);
    }

    @Override
    public final void setLightStatusBarEnabled(boolean shouldSetLightStatusBar) {
        if (shouldSetLightStatusBar) {
            Window window = this.window;
            // Light icons need the window to draw the bar background: the translucent flag is
            // cleared and Integer.MIN_VALUE, the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS bit, is added
            // before the light flag is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Turning the light bar off only clears the visibility bit; the window flags set
            // earlier stay.
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @Override
    public final boolean isLightStatusBar() {
        // Reads the light bit back from the decor view's current visibility flags.
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

}
