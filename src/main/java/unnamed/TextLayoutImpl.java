/*
 * Reads a TextView's horizontal-scrolling state by method name through ReflectionUtils, with
 * Boolean.FALSE as the default; configureBuilder is an empty hook that subclasses can override.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextLayoutImpl {
  public boolean isHorizontallyScrolling(TextView textView) {
    return ((Boolean) ReflectionUtils.invokeMethod(textView, "getHorizontallyScrolling", Boolean.FALSE)).booleanValue();
  }

  public void configureBuilder(StaticLayout.Builder builder, TextView textView) {}
}
