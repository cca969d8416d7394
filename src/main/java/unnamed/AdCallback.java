/*
 * Contract for ad-loading callbacks: progress dialog, load failure, close, and proceeding without
 * an ad.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public interface AdCallback {

    void showProgressDialog();

    void hideProgressDialog();

    void onAdFailedToLoad(LoadAdError loadAdError);

    void onAdClosed();

    void notLoadedYetGoAhead();
}
