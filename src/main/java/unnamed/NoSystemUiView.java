/*
 * View that always reports a system UI visibility of 0, whatever the window's flags are.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class NoSystemUiView extends View {

  public NoSystemUiView(Context context) {
    super(context);
  }

  @Override
  public int getWindowSystemUiVisibility() {
    return 0;
  }
}
