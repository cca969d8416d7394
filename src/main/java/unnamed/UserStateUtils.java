package unnamed;

import android.content.Context;
import android.os.UserManager;

/** A collection of static utility methods related to user state. */
public abstract class UserStateUtils {
  public static boolean isUserUnlocked2(Context context) {
    // UserManager.isUserUnlocked needs API 24; a null service would throw here.
    return context.getSystemService(UserManager.class).isUserUnlocked();
  }
}
