/*
 * Lets an ad card adapter hand the tapped ad to its screen.
 */
package unnamed;

/**
 * Click listener of the in-house ad cards (AdsCardAdapter): told which ad was tapped.
 */
public interface AdConfig {

    void onAdClick(AppInfo appInfo);
}
