package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

/** Applies a drop-down theme to a themed spinner adapter when it differs from the current one. */
public abstract class SpinnerThemeHelper {

  public static void applyDropDownTheme(
      ThemedSpinnerAdapter spinnerAdapter, Resources.Theme dropDownTheme) {
    // Compares against the current theme first so an equal theme is not set again.
    Resources.Theme oldTheme = spinnerAdapter.getDropDownViewTheme();
    // Objects.equals treats two nulls as equal, so a null theme replaces a non-null one only when
    // they differ.
    if (!Objects.equals(oldTheme, dropDownTheme)) {
      spinnerAdapter.setDropDownViewTheme(dropDownTheme);
    }
  }

}
