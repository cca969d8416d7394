/*
 * Handles each loaded native ad by storing it in the owner's cachedItems list and recording its
 * index in the owner's nativeAdList, which marks recently updated slots. An empty cache takes the
 * first ad directly and, unless only a request was made, shows it through displayLiveNative.
 * Otherwise, when the cache holds more than 10 ads, it is first compacted to the recently marked
 * ones, with the rest destroyed; then an equal cached ad not yet marked is destroyed and replaced
 * in its slot, or else the new ad is appended. Both lists are edited in place on the owner.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public final class UnifiedNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
   /**
    * Owns the two lists edited here: cachedItems holds the ads and nativeAdList holds indices into
    * it, so the two must be kept in step.
    */
   public final NativeAdManager owner;
   public final boolean isOnlyRequestNativeAd;
   public final FrameLayout container;
   public final View adView;
   public final int adPlacement;
   public final boolean isMediaAspect;

   /**
    * Fixes isOnlyRequestNativeAd to false, so the first ad into an empty cache is always displayed
    * in container, with a null adView, placement 2 and no media aspect.
    */
   public UnifiedNativeAdListener(NativeAdManager owner, FrameLayout container) {
      this.owner = owner;
      this.isOnlyRequestNativeAd = false;
      this.container = container;
      this.adView = null;
      this.adPlacement = 2;
      this.isMediaAspect = false;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      String TAG = "cH";
      AppLogger.info(TAG, "UnifiedNativeAdView onNativeAdLoaded()");
      // A null ad changes nothing.
      if (ad != null) {
         if (this.owner.cachedItems != null && !this.owner.cachedItems.isEmpty()) {
            boolean isExist = false;
            if (this.owner.nativeAdList != null && this.owner.cachedItems != null
                    && this.owner.cachedItems.size() > 10) {
                AppLogger.debug(
                        TAG,
                        " onUnifiedNativeAdLoaded : listUnifiedNativeAds.size() exceed NATIVE_MAX_LIMITS");
                ArrayList tempList = new ArrayList();
                ArrayList tempRecentlyList = new ArrayList();

               int key;
               NativeAd cachedItems;
               // Example: 11 cached ads with nativeAdList [3, 7] become tempList [ad3, ad7] with
               // indices [0, 1], and the other nine ads are destroyed. Indices are rebuilt from
               // tempList positions because every kept ad moves to a new slot.
               for (key = 0; key < this.owner.cachedItems.size(); key++) {
                  if (!this.owner.nativeAdList.isEmpty()
                          && this.owner.nativeAdList.contains(key)) {
                     AppLogger.debug(
                             TAG,
                             " onUnifiedNativeAdLoaded : added ListUnifiedNativeAds &  RecentlyUpdated list into TEMP List");
                     cachedItems = (NativeAd) this.owner.cachedItems.get(key);
                     tempList.add(cachedItems);
                     tempRecentlyList.add(tempList.size() - 1);
                  } else if (this.owner.cachedItems.get(key) != null) {
                     cachedItems = (NativeAd) this.owner.cachedItems.get(key);
                     AppLogger.debug(TAG, " destroyNativeAds : ");
                     if (cachedItems != null) {
                        cachedItems.destroy();
                        AppLogger.info(TAG, "UnifiedNativeAd: Single Ad Destroy Successfully.");
                     }

                     AppLogger.info(TAG,
                             "UnifiedNativeAd: Native Ad Destroy Successfully >  Index: "
                                     + key);
                  }
               }

               // Both lists are cleared and refilled together so nativeAdList never points past
               // the rebuilt cache.
               this.owner.cachedItems.clear();
               this.owner.nativeAdList.clear();
               AppLogger.debug(TAG,
                       " onUnifiedNativeAdLoaded : addALL list from TEMP to Original");
               this.owner.cachedItems.addAll(tempList);
               this.owner.nativeAdList.addAll(tempRecentlyList);
               AppLogger.debug(
                       TAG,
                       " onUnifiedNativeAdLoaded : Remaining listUnifiedNativeAds : "
                               + this.owner.cachedItems.size());
               AppLogger.debug(
                       TAG,
                       " onUnifiedNativeAdLoaded : Remaining recentlyUpdated : "
                               + this.owner.nativeAdList.size());
            }

            AppLogger.debug(TAG, " Add in to array");

            int key;
            NativeAd cachedItems;
            NativeAd advertiser;
            boolean starRatingSame;
            boolean storeSame;
            boolean priceSame;
            boolean advertiserSame;
            // The label lets a replacement leave the search at once with isExist set; a full pass
            // with no replacement leads to the append below.
            searchLoop: {
               for (key = 0; key < this.owner.cachedItems.size(); key++) {
                  // Two ads can match only when headline, body and call to action are non-null on
                  // both and equal; star rating, price, advertiser and store are then compared,
                  // each counting as equal when null on both sides and different when null on one.
                  if (this.owner.cachedItems.get(key) != null
                          && ((NativeAd) this.owner.cachedItems.get(key)).getHeadline() != null
                          && ((NativeAd) this.owner.cachedItems.get(key)).getBody() != null
                          && ((NativeAd) this.owner.cachedItems.get(key)).getCallToAction()
                          != null && ad.getHeadline() != null && ad.getBody() != null
                          && ad.getCallToAction() != null) {
                     AppLogger.debug(TAG,
                             " onUnifiedNativeAdLoaded : Information not getting NULL");
                     if (((NativeAd) this.owner.cachedItems.get(key)).getHeadline().equals(
                             ad.getHeadline())
                             && ((NativeAd) this.owner.cachedItems.get(key)).getBody().equals(
                             ad.getBody())
                             && ((NativeAd) this.owner.cachedItems.get(key)).getCallToAction()
                             .equals(ad.getCallToAction())) {
                        advertiser = (NativeAd) this.owner.cachedItems.get(key);
                        AppLogger.debug(TAG, " isStarRatingSame : ");
                        if (advertiser.getStarRating() == null && ad.getStarRating() == null) {
                           starRatingSame = true;
                        } else if (advertiser.getStarRating() != null && ad.getStarRating()
                                != null) {
                           starRatingSame = advertiser.getStarRating().equals(
                                   ad.getStarRating());
                        } else {
                           starRatingSame = false;
                        }

                        if (starRatingSame) {
                           advertiser = (NativeAd) this.owner.cachedItems.get(key);
                           AppLogger.debug(TAG, " isPriceSame : ");
                           if (advertiser.getPrice() == null && ad.getPrice() == null) {
                              priceSame = true;
                           } else if (advertiser.getPrice() != null && ad.getPrice() != null) {
                              priceSame = advertiser.getPrice().equals(ad.getPrice());
                           } else {
                              priceSame = false;
                           }

                           if (priceSame) {
                              advertiser = (NativeAd) this.owner.cachedItems.get(key);
                              AppLogger.debug(TAG, " isAdvertiserSame : ");
                              if (advertiser.getAdvertiser() == null && ad.getAdvertiser() == null) {
                                 advertiserSame = true;
                              } else if (advertiser.getAdvertiser() != null
                                      && ad.getAdvertiser() != null) {
                                 advertiserSame = advertiser.getAdvertiser().equals(
                                         ad.getAdvertiser());
                              } else {
                                 advertiserSame = false;
                              }

                              if (advertiserSame) {
                                 advertiser = (NativeAd) this.owner.cachedItems.get(key);
                                 AppLogger.debug(TAG, " isStoreSame : ");
                                 if (advertiser.getStore() == null && ad.getStore() == null) {
                                    storeSame = true;
                                 } else if (advertiser.getStore() != null && ad.getStore()
                                         != null) {
                                    storeSame = advertiser.getStore().equals(ad.getStore());
                                 } else {
                                    storeSame = false;
                                 }

                                 // A match whose index is already in nativeAdList is left alone
                                 // and the search goes on, so a fresh copy of a recent ad ends up
                                 // appended. Example: cache [A, B], nativeAdList [1]; a copy of B
                                 // is appended at 2 giving [1, 2], while a copy of A replaces slot
                                 // 0 giving [1, 0].
                                 if (storeSame && !this.owner.nativeAdList.contains(key)) {
                                    AppLogger.info(
                                            TAG,
                                            "UnifiedNativeAd Already Exist in List item no: "
                                                    + key);
                                    AppLogger.info(
                                            TAG,
                                            "UnifiedNativeAd Already Exist in List item no: contains : "
                                                    + this.owner.nativeAdList
                                                    .contains(key));
                                    // The old ad is destroyed before the new one takes its slot;
                                    // the index stays the same, so other entries in nativeAdList
                                    // remain valid.
                                    cachedItems = (NativeAd) this.owner.cachedItems.get(key);
                                    AppLogger.debug(TAG, " destroyNativeAds : ");
                                    if (cachedItems != null) {
                                       cachedItems.destroy();
                                       AppLogger.info(TAG, "UnifiedNativeAd: Single Ad Destroy Successfully.");
                                    }

                                    this.owner.cachedItems.set(key, ad);
                                    if (this.owner.cachedItems != null && this.owner.cachedItems.size() > 0) {
                                       // This path adds an index only when it was absent, so it
                                       // never duplicates an entry.
                                       this.owner.nativeAdList.add(key);
                                       AppLogger.debug(
                                               TAG,
                                               "UnifiedNativeAd recentlyUpdated recently update index : "
                                                       + this.owner.nativeAdList.toString());
                                    }

                                    isExist = true;
                                    break searchLoop;
                                 }
                              }
                           }
                        }
                     }
                  }

                  // Logged for every slot that does not lead to a replacement.
                  AppLogger.debug(TAG, "UnifiedNativeAd Not Exist in List: ");
               }
            }

            // Appending places the ad at index size - 1, which is then recorded as recent; a third
            // cached ad, for example, gets index 2.
            if (!isExist) {
               AppLogger.info(TAG, "UnifiedNativeAd Add in List ");
               this.owner.cachedItems.add(ad);
               if (this.owner.cachedItems != null && this.owner.cachedItems.size() > 0) {
                  this.owner.nativeAdList.add(this.owner.cachedItems.size() - 1);
                  AppLogger.debug(
                          TAG,
                          "UnifiedNativeAd recentlyUpdated recently update index : "
                                  + this.owner.nativeAdList.toString());
               }
            }
         } else {
            AppLogger.debug(TAG, " First Native Ad Added.");
            this.owner.cachedItems.add(ad);
            // Only this first-ad branch displays the ad; ads added to a non-empty cache are stored
            // but not shown here.
            if (!this.isOnlyRequestNativeAd) {
               AppLogger.debug(
                       TAG, " onUnifiedNativeAdLoaded : isOnlyRequestNativeAd = false");
               this.owner.displayLiveNative(this.container, this.adView, ad,
                       this.adPlacement, this.isMediaAspect);
            }
         }

      }
   }
}
