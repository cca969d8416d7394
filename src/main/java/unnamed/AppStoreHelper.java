/*
 * Keeps the in-house ads store settings in one lazily created shared instance. It opens the ads
 * main screen and reports app installs to the ads server. initAds and openMainActivity both run
 * flushPending first: it starts image caching for every ad in the queue's cache and then asks the
 * queue to sync its advertise list. Callers set the public fields before openMainActivity, because
 * the fields become the launch intent's extras. context must be set before sendInstallAnalytics,
 * which reads the application flags and the network state from it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;
import com.talrono.obinhouseads.ui.activity.ObAdsMainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppStoreHelper
{
    /**
     * Read only by flushPending; while it is null, flushing does nothing.
     */
    public CategoryDao queue;
    /**
     * Source for collectItems; while it is null, collectItems returns a new empty list.
     */
    public SyncCatalogRepository adConfig;
    public static AppStoreHelper ourInstance;
    /**
     * The fields toolbarTitle, appId and showTabs are copied into the PARAM_TOOLBAR_TITLE,
     * PARAM_APP_ID and PARAM_TAB_SHOW extras on each openMainActivity call.
     */
    public String toolbarTitle = "App Store";
    /**
     * initAds replaces this with the stored app_id and keeps the current value when the key is
     * absent.
     */
    public int appId = 0;
    public boolean showTabs = false;
    public int titleFont = FontResources.montserrat_medium;

    /**
     * Dereferenced without a null check by sendInstallAnalytics.
     */
    public Context context;
    /** The ads table of the in-house ads database. */
    public CacheLoader adsCacheRepository;

    /**
     * Builds a Gson JSON body and queues a Volley POST-style AdsRequest to the advertise endpoint,
     * parsing the reply as BaseResponse. Example: adsId 7, adsFormatId 2, isAppStore true with
     * app_id 12 stored gives appId 12, adsId 7, adsFormatId 2, isAppStore 1.
     */
    public final void sendInstallAnalytics(int adsId, int adsFormatId, boolean isAppStore)
    {
        // no analytics from debuggable builds
        if ((this.context.getApplicationInfo().flags & 2) != 0)
        {
            AppUtils2.log();
        }
        else
        {
            AppUtils2.log();
            InstallAnalyticsRequest payload = new InstallAnalyticsRequest();
            // The app id comes from the ads preferences, not from the appId field, and is 0 when
            // nothing is stored.
            payload.setAppId(PrefsManager.getAdsInstance().preferences.getInt("app_id", 0));
            payload.setAdsId(adsId);
            payload.setAdsFormatId(adsFormatId);
            payload.setIsAppStore(isAppStore ? 1 : 0);
            String json = (new Gson()).toJson(payload, InstallAnalyticsRequest.class);
            AppUtils2.log();
            AdsRequest installAnalyticsRequest = new AdsRequest(
                    AppConstants.advBaseUrl + "addAnalyticsForAppInstallByAdvertise", json,
                    BaseResponse.class, null, new ToStringResponseListener(),
                    new AnalyticsErrorListener());
            // When offline, the request is built but never added to a queue, so that report is
            // dropped, not deferred.
            if (ActivityUtils.isNetworkAvailable(this.context))
            {
                installAnalyticsRequest.setShouldCache(false);
                // Caching is off so every report reaches the network; the policy allows a 60 000
                // ms timeout and one retry.
                installAnalyticsRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
                TypedHolder.getInstance(this.context).addRequest(installAnalyticsRequest);
            }

        }
    }

    /**
     * The in-house ads kept from the ads server (the advertise table); empty before the ads are
     * set up.
     */
    public final ArrayList collectItems()
    {
        AppUtils2.log();
        if (this.adConfig == null)
        {
            return new ArrayList();
        }
        ArrayList items = this.adConfig.getAdvertiseList();
        String.valueOf(items.size());
        AppUtils2.log();
        return items;
    }

    /**
     * Exceptions thrown while starting the activity, for example ActivityNotFoundException, are
     * caught and printed, so the caller never sees a failed launch.
     */
    public final void openMainActivity(Activity activity)
    {
        flushPending();

        try
        {
            Intent intent = new Intent();
            intent.putExtra("PARAM_TOOLBAR_TITLE", this.toolbarTitle);
            intent.putExtra("PARAM_APP_ID", this.appId);
            intent.putExtra("PARAM_TAB_SHOW", this.showTabs);
            intent.setClass((Context)activity, ObAdsMainActivity.class);
            activity.startActivity(intent);
        }
        catch (Throwable exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Image caching is skipped when the queue has no cache, but syncAdvertiseList still runs in
     * both branches.
     */
    public final void flushPending()
    {
        AppUtils2.log();
        CategoryDao queue = this.queue;
        if (queue != null)
        {
            if (queue.cache != null)
            {
                ArrayList items = queue.cache.getAdvertiseList();
                items.size();
                AppUtils2.log();
                // The kept ads whose images are not cached yet are loaded again.
                Iterator iterator = items.iterator();

                while (iterator.hasNext())
                {
                    AppInfo item = (AppInfo)iterator.next();
                    // Called for each kept ad, in list order.
                    queue.cacheImages(item);
                }
            }
            else
            {
                AppUtils2.log();
            }

            this.queue.syncAdvertiseList();
        }
    }

    /**
     * Starts the in-house ads after the application stored the ads category under app_id: takes
     * that id as the app id and sends whatever ads are queued.
     */
    public final void initAds()
    {
        // The fallback is the current appId, so calling this before app_id is stored leaves the
        // field unchanged.
        this.appId = PrefsManager.getAdsInstance().preferences.getInt("app_id", this.appId);
        flushPending();
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; nothing
     * resets it.
     */
    public static AppStoreHelper getInstance()
    {
        if (ourInstance == null)
        {
            ourInstance = new AppStoreHelper();
        }

        return ourInstance;
    }

}
