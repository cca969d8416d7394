/*
 * Builds and shows Google Mobile Ads native ads, and a house ad, inside placeholder views.
 * requestNewNativeAd configures the shared AdLoader.Builder and loads an ad while fewer than three
 * are held in nativeAdList; the listeners it attaches receive the result. displayLiveNative picks
 * a layout from the ad type, inflates it with activity's inflater, stops its shimmer, fills it
 * through populateNativeAds and swaps it into the placeholder. If any step throws, it hides the
 * placeholder and its container. populateLargeHomeNativeAdView instead fills an existing view from
 * an AppInfo, loading its images and wiring click listeners.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bg.resumemaker.R.drawable;
import com.bg.resumemaker.R.id;
import com.bg.resumemaker.R.layout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Random;

public final class NativeAdManager
{
    /**
     * Supplies the layout inflater in displayLiveNative and the ImageLoader context in
     * populateLargeHomeNativeAdView, so it must be set before either runs.
     */
    public Activity activity;
    /**
     * Reused across requests: each requestNewNativeAd call registers fresh listeners and options
     * on it before building a loader. When it is null, no request is made.
     */
    public AdLoader.Builder adLoaderBuilder;
    /**
     * Only its size is read here: a request is made only when it is non-null and holds fewer than
     * three entries.
     */
    public ArrayList<Integer> nativeAdList;
    public ArrayList<Object> cachedItems;

    /**
     * Type 0 matches no case in populateNativeAds or getNativeAdLayout, so it selects no layout
     * and fills nothing.
     */
    public static final int ADS_TYPE_NONE = 0;

    /**
     * Either view may be null and is then skipped. Both display failure paths call this to
     * collapse the ad area.
     */
    public static void hideNativeParentView(final View container, final FrameLayout frameAdPlaceholder)
    {
        Logger.log("cH", " hideNativeParentView : ");
        if (frameAdPlaceholder != null)
        {
            frameAdPlaceholder.setVisibility(View.GONE);
        }
        if (container != null)
        {
            container.setVisibility(View.GONE);
        }
    }
    /**
     * Type 1 picks the small install or content filler by the flag. Types 2 and 3 use the common
     * filler whatever the flag. Any other type leaves adView untouched.
     */
    public static void populateNativeAds(final int adType, boolean isInstallNativeAd, final NativeAd nativeAd, final NativeAdView adView, boolean animate)
    {
        Logger.log("cH", " populateNativeAds : ");

        switch (adType)
        {
            case 1:
            {
                if (isInstallNativeAd)
                {
                    populateSmallInstallNativeAdView(nativeAd, adView, animate);
                }
                else
                {
                    populateSmallContentNativeAd(nativeAd, adView, animate);
                }
            }
            break;

            case 2:
            case 3:
            {
                if (isInstallNativeAd)
                {
                    populateCommonUnifiedNativeAdView(nativeAd, adView, animate);
                }
                else
                {
                    populateCommonUnifiedNativeAdView(nativeAd, adView, animate);
                }
            }
            break;
        }
    }
    /**
     * Fills the small install layout. Each asset view is optional, so a missing id just skips that
     * asset, and registering found views with the NativeAdView lets the SDK attribute clicks to
     * them. Without an icon, the logo container collapses while the icon view turns INVISIBLE and
     * keeps its space. The store view shows a fixed local drawable rather than the store text.
     */
    private static void populateSmallInstallNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean animate)
    {
        Logger.log("cH", " populateSmallInstallNativeAdView : ");
        RelativeLayout layNativeLogo = adView.findViewById(id.layNativeLogo);
        TextView tvAdTitle = adView.findViewById(id.ad_text_headline);

        if (tvAdTitle != null)
        {
            tvAdTitle.setText(nativeAd.getHeadline());
            adView.setHeadlineView(adView.findViewById(id.ad_text_headline));
        }

        TextView tvAdDesc = adView.findViewById(id.ad_text_body);

        if (tvAdDesc != null)
        {
            tvAdDesc.setText(nativeAd.getBody());
            adView.setBodyView(adView.findViewById(id.ad_text_body));
        }

        Button btnCTA = adView.findViewById(id.ad_call_to_action);

        if (btnCTA != null)
        {
            btnCTA.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(adView.findViewById(id.ad_call_to_action));
        }

        if (nativeAd.getIcon() == null)
        {
            if (layNativeLogo != null)
            {
                layNativeLogo.setVisibility(View.GONE);
            }
            ImageView adAppIcon = adView.findViewById(id.ad_app_icon);
            if (adAppIcon != null)
            {
                adAppIcon.setVisibility(View.INVISIBLE);
            }

        }
        else
        {
            ImageView adAppIcon = adView.findViewById(id.ad_app_icon);
            if (adAppIcon != null)
            {
                adAppIcon.setVisibility(View.VISIBLE);
                adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.setIconView(adView.findViewById(id.ad_app_icon));
                layNativeLogo.setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getStore() == null)
        {

            ImageView storeView = adView.findViewById(id.ad_store);
            if (storeView != null)
            {
                storeView.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            ImageView storeView = adView.findViewById(id.ad_store);
            if (storeView != null)
            {
                storeView.setVisibility(View.VISIBLE);
                storeView.setImageResource(drawable.ob_admob_ad_google_play);
                adView.setStoreView(adView.findViewById(id.ad_store));
            }
        }

        if (nativeAd.getStarRating() == null)
        {

            RatingBar ratingBar = adView.findViewById(id.ad_stars);
            if (ratingBar != null)
            {
                ratingBar.setVisibility(View.GONE);
            }
        }
        else
        {
            RatingBar ratingBar = adView.findViewById(id.ad_stars);
            if (ratingBar != null)
            {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(nativeAd.getStarRating().floatValue());
                adView.setStarRatingView(adView.findViewById(id.ad_stars));
            }
        }

        if (animate)
        {
            loadRandomAnimation(adView);
        }

        // setNativeAd comes after the asset views are registered, as the SDK expects, so those
        // views are bound to this ad.
        adView.setNativeAd(nativeAd);

    }
    /**
     * Follows the install filler's pattern but shows the advertiser name in place of store and
     * rating. A null advertiser makes that view INVISIBLE.
     */
    private static void populateSmallContentNativeAd(NativeAd nativeAd, NativeAdView adView,
                                                     boolean animate)
    {
        Logger.log("cH", " populateSmallContentNativeAdView : ");
        RelativeLayout layNativeLogo = adView.findViewById(id.layNativeLogo);

        TextView tvAdTitle = adView.findViewById(id.ad_text_headline);

        if (tvAdTitle != null)
        {
            tvAdTitle.setText(nativeAd.getHeadline());
            adView.setHeadlineView(adView.findViewById(id.ad_text_headline));
        }

        TextView tvAdDesc = adView.findViewById(id.ad_text_body);

        if (tvAdDesc != null)
        {
            tvAdDesc.setText(nativeAd.getBody());
            adView.setBodyView(adView.findViewById(id.ad_text_body));
        }

        Button btnCTA = adView.findViewById(id.ad_call_to_action);

        if (btnCTA != null)
        {
            btnCTA.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(adView.findViewById(id.ad_call_to_action));
        }

        if (nativeAd.getIcon() == null)
        {
            if (layNativeLogo != null)
            {
                layNativeLogo.setVisibility(View.GONE);
            }

            ImageView adAppIcon = adView.findViewById(id.ad_app_icon);
            if (adAppIcon != null)
            {
                adAppIcon.setVisibility(View.INVISIBLE);
            }

        }
        else
        {
            ImageView adAppIcon = adView.findViewById(id.ad_app_icon);
            if (adAppIcon != null)
            {
                adAppIcon.setVisibility(View.VISIBLE);
                adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.setIconView(adView.findViewById(id.ad_app_icon));
                layNativeLogo.setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getAdvertiser() == null)
        {

            TextView advertiseView = adView.findViewById(id.ad_text_advertiser);
            if (advertiseView != null)
            {
                advertiseView.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            TextView advertiseView = adView.findViewById(id.ad_text_advertiser);
            if (advertiseView != null)
            {
                advertiseView.setVisibility(View.VISIBLE);
                advertiseView.setText(nativeAd.getAdvertiser());
                adView.setAdvertiserView(adView.findViewById(id.ad_text_advertiser));
            }
        }

        if (animate)
        {
            loadRandomAnimation(adView);
        }

        adView.setNativeAd(nativeAd);

    }
    /**
     * Unlike the small fillers, this one registers every asset view unconditionally and casts
     * them, so the inflated layout must contain all of them, including the progress bar and logo
     * container. Video media is attached only when present, though the media view is registered
     * either way. A null price, store or rating hides that view with GONE.
     */
    public static void populateCommonUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean animate)
    {
        Logger.log("cH", " populateCommonUnifiedNativeAdView : ");
        MediaView mediaView = adView.findViewById(id.ad_media);

        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent())
        {
            Logger.log("cH", " populateCommonUnifiedNativeAdView : nativeAd hasVideoContent !!");
            mediaView.setMediaContent(nativeAd.getMediaContent());

        }
        else
        {
            Logger.log("cH", " populateCommonUnifiedNativeAdView : nativeAd has not VideoContent !!");
        }

        RelativeLayout relativeLayout = adView.findViewById(id.layNativeLogo);
        ProgressBar progressBar = adView.findViewById(id.progressBar);

        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(id.ad_text_headline));
        adView.setBodyView(adView.findViewById(id.ad_text_body));
        adView.setCallToActionView(adView.findViewById(id.ad_call_to_action));
        adView.setIconView(adView.findViewById(id.ad_app_icon));
        adView.setPriceView(adView.findViewById(id.ad_text_price));
        adView.setStarRatingView(adView.findViewById(id.ad_stars));
        adView.setStoreView(adView.findViewById(id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The placeholder progress bar is hidden once the asset views are bound.
        progressBar.setVisibility(View.GONE);

        if (nativeAd.getIcon() == null)
        {
            adView.getIconView().setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
        }
        else
        {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null)
        {
            adView.getPriceView().setVisibility(View.GONE);
        }
        else
        {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null)
        {
            Logger.log("cH", "populateCommonUnifiedNativeAdView : nativeAd.getStore()= NULL");
            adView.getStoreView().setVisibility(View.GONE);
        }
        else
        {
            Logger.log("cH", " populateCommonUnifiedNativeAdView : nativeAd.getStore()");
            ((ImageView) adView.getStoreView()).setImageResource(drawable.ob_admob_ad_google_play);
            adView.getStoreView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null)
        {
            Logger.log("cH", " populateCommonUnifiedNativeAdView : nativeAd.getStarRating()= NULL");
            adView.getStarRatingView().setVisibility(View.GONE);
        }
        else
        {
            Logger.log("cH", " populateCommonUnifiedNativeAdView : nativeAd.getStarRating()");
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (animate)
        {
            loadRandomAnimation(adView);
        }

        adView.setNativeAd(nativeAd);

    }
    /**
     * Stops the shimmer placeholder animation. It is skipped when AdManager reports a pro user or
     * when the layout has no shimmer container.
     */
    private static void hideShimmer(final ShimmerFrameLayout shimmerFrameLayout)
    {
        if (shimmerFrameLayout != null && !AdManager.getInstance().isPro())
        {
            Logger.log("cH", " >>> displayLiveNative <<< : HideShimmer -> ");

            shimmerFrameLayout.hideShimmer();
        }
    }
    /**
     * Picks one of eight YoYo effects by randInt(1, 8), each lasting 700 ms and repeating once or
     * twice. Any error from the animation library is caught and printed, so the callers still go
     * on to setNativeAd.
     */
    public static void loadRandomAnimation(NativeAdView frameAdPlaceholder)
    {
        Logger.log("cH", " loadRandomAnimation : ");
        try
        {
            int loaderPosition = randInt(1, 8);
            switch (loaderPosition)
            {
                case 1:
                    YoYo.with(Techniques.Flash).duration(700).repeat(1).playOn(frameAdPlaceholder);
                    break;
                case 2:
                    YoYo.with(Techniques.FadeIn).duration(700).repeat(2).playOn(frameAdPlaceholder);
                    break;
                case 3:
                    YoYo.with(Techniques.Landing).duration(700).repeat(1).playOn(frameAdPlaceholder);
                    break;
                case 4:
                    YoYo.with(Techniques.FlipInX).duration(700).repeat(1).playOn(frameAdPlaceholder);
                    break;
                case 5:
                    YoYo.with(Techniques.Shake).duration(700).repeat(2).playOn(frameAdPlaceholder);
                    break;
                case 6:
                    YoYo.with(Techniques.BounceIn).duration(700).repeat(2).playOn(frameAdPlaceholder);
                    break;
                case 7:
                    YoYo.with(Techniques.RubberBand).duration(700).repeat(2).playOn(frameAdPlaceholder);
                    break;
                case 8:
                    YoYo.with(Techniques.StandUp).duration(700).repeat(2).playOn(frameAdPlaceholder);
                    break;
            }
        }
        catch (final Throwable e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Returns a value from min to max inclusive: for (1, 8), nextInt(8) yields 0 to 7, and adding
     * 1 gives 1 to 8. A new Random is made per call. max must be at least min, or nextInt gets a
     * non-positive bound and throws.
     */
    public static int randInt(int min, int max)
    {
        Logger.log("cH", " randInt : ");
        Random rand = new Random();
        // nextInt excludes the top value so we have to add 1 to include the top value
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
    /**
     * Maps the ad type to its layout: type 1 splits by the install flag, 2 and 3 each have a large
     * layout, and anything else returns 0.
     */
    private static int getNativeAdLayout(int ntvAdType, boolean isInstallNativeAd)
    {
        Logger.log("cH", " getNativeAdLayout : ");
        switch (ntvAdType)
        {
            case 1:
                return isInstallNativeAd ? layout.ob_admob_ad_small_install_native : layout.ob_admob_ad_small_content_native;
            case 2:
                return layout.ob_admob_ad_large_native;
            case 3:
                return layout.ob_admob_ad_large_native_v2;
            default:
                return 0;
        }
    }
    /**
     * An ad without an advertiser is treated as an install ad, while a null ad stays a content ad.
     * An unknown type yields layout id 0, which inflation rejects. Like any other throwable here,
     * that lands in the catch, which hides the ad area. The shimmer is stopped and the ad filled
     * before the view enters the placeholder.
     */
    public final void displayLiveNative(FrameLayout frameAdPlaceholder, View container, NativeAd nativeAd, int ntvAdType, boolean adAnimation)
    {
        Logger.log("cH", " displayLiveNative : ");
        try
        {
            /*Check whether is install ad or content ad*/
            boolean isInstallNativeAd = false;

            Logger.log("cH", " isInstallNativeAd : ");
            if (nativeAd != null && nativeAd.getAdvertiser() == null)
            {
                isInstallNativeAd = true;
            }

            int nativeLayoutId = getNativeAdLayout(ntvAdType, isInstallNativeAd);

            /*Layout of Native ad */
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(nativeLayoutId, null);

            // Looked up by id and may be null; hideShimmer checks for that.
            ShimmerFrameLayout shimmerFrameLayout = adView.findViewById(id.shimmer_view_container);

            hideShimmer(shimmerFrameLayout);

            populateNativeAds(ntvAdType, isInstallNativeAd, nativeAd, adView, adAnimation);

            // Old children are cleared first, so the placeholder holds only this ad.
            frameAdPlaceholder.removeAllViews();
            frameAdPlaceholder.addView(adView);

            showNativeParentView(frameAdPlaceholder, container);

        }
        catch (Throwable throwable)
        {
            hideNativeParentView(container, frameAdPlaceholder);
            throwable.printStackTrace();
        }
    }

    /**
     * Shows the placeholder, then the container, skipping nulls. A failure reverts both to GONE.
     */
    private static void showNativeParentView(final FrameLayout frameAdPlaceholder, final View container)
    {
        Logger.log("cH", " showNativeParentView : ");
        try
        {
            if (frameAdPlaceholder != null)
            {
                frameAdPlaceholder.setVisibility(View.VISIBLE);
            }

            if (container != null)
            {
                container.setVisibility(View.VISIBLE);
            }
        }
        catch (final Throwable e)
        {
            hideNativeParentView(container, frameAdPlaceholder);
            e.printStackTrace();
        }
    }
    /**
     * Fills an already inflated native-style layout from an AppInfo instead of an SDK ad. Stars,
     * price and store are hidden, and the icon and feature graphic load through ImageLoader with
     * their own progress bars. Content type 2 takes the GIF graphic; any other or null type takes
     * the compressed image. An empty or missing URL leaves graphicUrl null, which is still passed
     * to the loader. Every listed view id must exist, since none is null-checked.
     */
    public final void populateLargeHomeNativeAdView(View line, AppInfo appInfo)
    {
        Logger.log("cH", " populateLargeHomeNativeAdView : ");

        ProgressBar progressBarBgImg = (ProgressBar) line.findViewById(id.progressBar);
        ProgressBar progressBarBanner = (ProgressBar) line.findViewById(id.progressBarBanner);

        ImageView ivApp = (ImageView) line.findViewById(id.ad_app_icon);
        ImageView ivAppImage = (ImageView) line.findViewById(id.ad_image);

        TextView tvTitle = (TextView) line.findViewById(id.ad_text_headline);
        TextView tvDescription = (TextView) line.findViewById(id.ad_text_body);
        Button btnAction = (Button) line.findViewById(id.ad_call_to_action);

        line.findViewById(id.ad_stars).setVisibility(View.GONE);
        line.findViewById(id.ad_text_price).setVisibility(View.GONE);
        line.findViewById(id.ad_store).setVisibility(View.GONE);

        progressBarBgImg.setVisibility(View.VISIBLE);

        ImageLoader imgLoader = new ImageLoader(activity);

        imgLoader.loadImage(ivApp, appInfo.getAppLogoThumbnailImg(), new ImageLoadCallback2(progressBarBgImg, ivApp), LoadPriority.IMMEDIATE);

        String graphicUrl = null;
        if (appInfo.getContentType() != null && appInfo.getContentType() == 2)
        {
            if (appInfo.getFeatureGraphicGif() != null && appInfo.getFeatureGraphicGif().length()>0)
            {
                graphicUrl = appInfo.getFeatureGraphicGif();
            }
        }else
        {
            if (appInfo.getFgCompressedImg()!= null && appInfo.getFgCompressedImg().length()>0)
            {
                graphicUrl = appInfo.getFgCompressedImg();
            }
        }
        progressBarBanner.setVisibility(View.VISIBLE);
        ImageLoader imageLoader = new ImageLoader(activity);
        imageLoader.loadImage(ivAppImage, graphicUrl, new ImageLoadCallback2(1, ivAppImage, progressBarBanner), LoadPriority.IMMEDIATE);

        tvTitle.setText(appInfo.getName());
        tvDescription.setText(appInfo.getAppDescription());

        tvTitle.setMaxLines(2);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        tvDescription.setMaxLines(3);
        tvDescription.setEllipsize(TextUtils.TruncateAt.END);

        // Five separate listeners carry the same ads id and URL, so a tap on the title, body,
        // icon, graphic or button is handled alike.
        tvTitle.setOnClickListener(new AdClickListener(this, appInfo.getAdsId(), appInfo.getUrl()));
        tvDescription.setOnClickListener(new AdClickListener(this, appInfo.getAdsId(), appInfo.getUrl()));
        ivApp.setOnClickListener(new AdClickListener(this, appInfo.getAdsId(), appInfo.getUrl()));
        ivAppImage.setOnClickListener(new AdClickListener(this, appInfo.getAdsId(), appInfo.getUrl()));
        btnAction.setOnClickListener(new AdClickListener(this, appInfo.getAdsId(), appInfo.getUrl()));

    }
    /**
     * Loads one more native ad only while nativeAdList is non-null with fewer than three entries
     * and a builder exists. The native ad listener receives the loaded ad along with this
     * placeholder, and AdLoadListener gets the loader's ad events. Options ask for muted video
     * start, multiple images and custom mute-this-ad, and the request object comes from AdManager.
     */
    public final void requestNewNativeAd(final FrameLayout frameAdPlaceholder)
    {
        Logger.log("cH", " requestNewNativeAd : ");

        if (nativeAdList != null && nativeAdList.size() < 3)
        {
            Logger.log("cH", " requestNewNativeAd : List size is less then 3");
            if (adLoaderBuilder != null)
            {
                Logger.log("cH", " requestNewNativeAd : Builder obj getting ..");
                adLoaderBuilder.forNativeAd(new UnifiedNativeAdListener(NativeAdManager.this, frameAdPlaceholder));

                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setRequestMultipleImages(true).setRequestCustomMuteThisAd(true).build();

                adLoaderBuilder.withNativeAdOptions(adOptions);

                AdLoader adLoader = adLoaderBuilder.withAdListener(new AdLoadListener(NativeAdManager.this, frameAdPlaceholder)).build();
                adLoader.loadAd(AdManager.getInstance().getAdRequest());
            }
        }
        else
        {
            // A null list is logged as a count of 0.
            Logger.log("cH", " requestNewNativeAd : Already loaded native ad count" + " : " + (nativeAdList != null ? nativeAdList.size() : 0));
        }
    }

}
