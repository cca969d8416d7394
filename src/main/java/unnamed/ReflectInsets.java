/*
 * Looks up, by reflection and once at class load, Drawable.getOpticalInsets and the four public
 * edge fields of android.graphics.Insets, so a drawable's optical insets can be read where the
 * platform provides them. available is true only when all five were found.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectInsets {
  public static boolean available;
  public static Method getOpticalInsetsMethod;
  public static Field leftField, rightField, topField, bottomField;

  // Looks up Drawable.getOpticalInsets() and the Insets fields; if any is missing, all stay null.
  static {
    // Results go into locals first, so the statics are set together, and a failure partway through
    // never leaves some of them non-null.
    boolean success = false;
    Method getOpticalInsetsMethod = null;
    Field leftField = null;
    Field topField = null;
    Field rightField = null;
    Field bottomField = null;
    try {
      Class<?> insetsClass = Class.forName("android.graphics.Insets");
      getOpticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
      leftField = insetsClass.getField("left");
      topField = insetsClass.getField("top");
      rightField = insetsClass.getField("right");
      bottomField = insetsClass.getField("bottom");
      success = true;
    } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
      // Only these three exceptions are caught. Any other exception thrown above, such as a
      // SecurityException, fails class initialisation with ExceptionInInitializerError.
      success = false;
    }
    if (success) {
      ReflectInsets.getOpticalInsetsMethod = getOpticalInsetsMethod;
      ReflectInsets.leftField = leftField;
      ReflectInsets.topField = topField;
      ReflectInsets.rightField = rightField;
      ReflectInsets.bottomField = bottomField;
      available = true;
    } else {
      ReflectInsets.getOpticalInsetsMethod = null;
      ReflectInsets.leftField = null;
      ReflectInsets.topField = null;
      ReflectInsets.rightField = null;
      ReflectInsets.bottomField = null;
      available = false;
    }
  }
}
