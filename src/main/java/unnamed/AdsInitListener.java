/*
 * Logs a fixed info message when the Mobile Ads SDK finishes initializing, without reading the
 * status it receives.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    Log.i("RG", "onInitializationComplete" + ": MobileAds initialize successfully.");
  }
}
