/*
 * Bootstraps the app at process start. onCreate reads service names and addresses from a native
 * library, stores them in static holders, and then configures a long chain of singletons in a
 * fixed order. Purchase preferences come first, moved into an encrypted store when possible,
 * because later steps read their ad-free, premium and cache flags and write through their editor.
 * Billing, ads consent, in-house ads and the banner, interstitial and rewarded handlers are wired
 * next. The bundled catalog JSON is then seeded into the content provider before font, shape-crop,
 * rate-us and notification settings are filled in. Nearly all of this lives in static fields and
 * getInstance singletons, so later steps read what earlier ones set.
 */
package com.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.core.database.providers.BusinessCardContentProvider;
import androidx.core.app.NotificationManagerCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.bg.resumemaker.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import unnamed.AdListenerFactory;
import unnamed.AdLoadCallback;
import unnamed.AdManager;
import unnamed.CacheLoader;
import unnamed.CategoryDao;
import unnamed.AdsInitListener;
import unnamed.SyncCatalogRepository;
import unnamed.ApiRequestHelper;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.AppDefaults;
import unnamed.AppDefaultsProvider;
import unnamed.AppInstanceHolder;
import unnamed.AppUtils;
import unnamed.AppVersion;
import unnamed.ArrayResIds;
import unnamed.AssetUtils;
import unnamed.BannerAdHandler;
import unnamed.BaseApplication;
import unnamed.BillingManager;
import unnamed.BillingRequestType;
import unnamed.BuildFlags;
import unnamed.CatalogItem;
import unnamed.Category;
import unnamed.CatalogResponse;
import unnamed.ListFactory;
import unnamed.Dispatcher;
import unnamed.ConsentInfoUpdateFailureListener;
import unnamed.ConsentManager;
import unnamed.ConsentUpdateListener;
import unnamed.ContextChecks;
import unnamed.DatabaseHelper;
import unnamed.CardQueryHelper;
import unnamed.RateUsUtils;
import unnamed.AppStoreHelper;
import unnamed.FileUtils;
import unnamed.FontConfig;
import unnamed.FontResIds;
import unnamed.ImageListWrapper;
import unnamed.ImageLoader;
import unnamed.InterstitialAdCount;
import unnamed.InterstitialAdHandler;
import unnamed.LogUtil;
import unnamed.TaggedWrapper;
import unnamed.PrefsManager;
import unnamed.ProviderResIds;
import unnamed.PurchaseManager;
import unnamed.RewardedAdHandler;
import unnamed.RewardedLoadCallback;
import unnamed.SessionState;
import unnamed.ShapeCropManager;
import unnamed.StickerStyle;
import unnamed.StringResIds;
import unnamed.StringUtils;
import unnamed.ActionType;
import unnamed.TypedHolder;

/**
 * Application subclass whose onCreate does all one-time setup; it also keeps two per-process
 * objects (appState, storageDirs) and two static name strings that can be read after startup.
 */
public class BusinessCardApplication extends BaseApplication {

    /**
     * The literal holds only until onCreate replaces it with the whitespace-free app name plus an
     * underscore.
     */
    public static String imageFolderPrefix = "AllImages";
    /**
     * Set in onCreate from R.string.app_name with every whitespace run removed.
     */
    public static String appNameNoSpaces = "All";
    /**
     * Request helper built in onCreate with page 1, the sticker sub-category and its catalog, card
     * and font stores; onCreate issues its first requestByType(1) call after seeding the catalogs.
     */
    public ApiRequestHelper appState;
    /**
     * Supplies the app's files-dir path; the font setup takes FontConfig.fontRootPath from it.
     */
    public FileUtils storageDirs;


    static {
        // Loads the native library behind the native getters below when the class is loaded,
        // before onCreate; an UnsatisfiedLinkError here stops the app from starting.
        System.loadLibrary("server_config");
    }

    /**
     * The seven native getters return the service name, addresses and bucket names that onCreate
     * copies into StickerStyle and AppConstants; their values come only from the native library.
     */
    public native String getBaseUrl();

    public native String getServiceName();

    public native String getAdvBaseUrl();

    public native String getTutorialVideoUrl();

    public native String getBucketName();

    public native String getImageBucketName();

    public native String getFontBucketName();


    @Override
    public final void onCreate() {
        super.onCreate();
        // All seven native values are read up front so the static holders are filled before any
        // other component is set up.
        String serviceName = getServiceName();
        String baseUrl = getBaseUrl();
        String bucketName = getBucketName();
        String advBaseUrl = getAdvBaseUrl();
        String tutorialVideoUrl = getTutorialVideoUrl();
        String imageBucketName = getImageBucketName();
        String fontBucketName = getFontBucketName();
        StickerStyle.serviceName = serviceName;
        // The stored base address is the service name directly followed by the native base value,
        // with no separator.
        StickerStyle.baseUrl = StringUtils.concat(new StringBuilder(), StickerStyle.serviceName, baseUrl);
        StickerStyle.bucketName = bucketName;
        StickerStyle.tutorialVideoUrl = tutorialVideoUrl;
        StickerStyle.imageBucketName = imageBucketName;
        StickerStyle.fontBucketName = fontBucketName;
        // Set once StickerStyle holds the addresses, which AppConstants copies when first loaded.
        AppConstants.advBaseUrl = advBaseUrl;
        // Example: "My Card App" gives "MyCardApp", and the next line turns that into the prefix
        // "MyCardApp_".
        appNameNoSpaces = getString(R.string.app_name).replaceAll("\\s+", "");
        imageFolderPrefix = StringUtils.concat(new StringBuilder(), appNameNoSpaces, "_");
        // The results are discarded, but each parse throws NumberFormatException if the resource
        // is not a decimal integer, which ends onCreate at this point.
        Integer.parseInt(getString(com.bg.resumemaker.R.string.bg_sub_cat_id));
        Integer.parseInt(getString(com.bg.resumemaker.R.string.sticker_sub_cat_id));
        Integer.parseInt(getString(com.bg.resumemaker.R.string.frame_sub_cat_id));

        // Created before the catalog and font steps, which later read its files-dir path.
        storageDirs = new FileUtils(this);

        // Initialised early with the application context; the in-house ads block below builds its
        // own DatabaseHelper only if DatabaseHelper.instance is still null by then.
        DatabaseHelper.init(getApplicationContext());
        DatabaseHelper.getInstance();

        // Firebase is initialised explicitly with this application before billing and ads are set
        // up.
        FirebaseApp.initializeApp(this);

        PurchaseManager purchaseManager = PurchaseManager.getInstance();
        Context applicationContext = getApplicationContext();
        // Starts on the plain preferences file named after the package; it stays in use when the
        // device is below API 23 or the encrypted store cannot be created.
        purchaseManager.prefs = applicationContext.getSharedPreferences(applicationContext.getApplicationInfo().packageName, 0);
        // EncryptedSharedPreferences and MasterKeys need API 23; older devices go straight to
        // creating the editor on the plain file.
        if (Build.VERSION.SDK_INT >= 23) {
            SharedPreferences encryptedPrefs;
            try {
                // A failure in either key creation or store creation leaves encryptedPrefs null,
                // so startup continues on plain preferences instead of crashing.
                String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                encryptedPrefs = EncryptedSharedPreferences.create("encrypted." + applicationContext.getApplicationInfo().packageName, masterKeyAlias, applicationContext,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
                encryptedPrefs = null;
            } catch (IOException e) {
                e.printStackTrace();
                encryptedPrefs = null;
            }
            if (encryptedPrefs != null) {
                // Move any existing plain preferences into the encrypted store
                if (!((SharedPreferences) purchaseManager.prefs).getAll().isEmpty()) {
                    SharedPreferences plainPrefs = (SharedPreferences) purchaseManager.prefs;
                    SharedPreferences.Editor encryptedEditor = encryptedPrefs.edit();
                    // Clearing first makes the encrypted store an exact copy of the plain one
                    // rather than a merge with stale keys.
                    encryptedEditor.clear();
                    // Each value is written with the put method that matches its runtime type;
                    // SharedPreferences only yields String, Set<String>, Integer, Long, Float and
                    // Boolean, so every entry matches one branch.
                    for (Map.Entry<String, ?> entry : plainPrefs.getAll().entrySet()) {
                        Object value = entry.getValue();
                        String key = entry.getKey();
                        if (value instanceof String) {
                            encryptedEditor.putString(key, (String) value);
                            continue;
                        }
                        if (value instanceof Set) {
                            encryptedEditor.putStringSet(key, (Set<String>) value);
                            continue;
                        }
                        if (value instanceof Integer) {
                            encryptedEditor.putInt(key, (Integer) value);
                            continue;
                        }
                        if (value instanceof Long) {
                            encryptedEditor.putLong(key, (Long) value);
                            continue;
                        }
                        if (value instanceof Float) {
                            encryptedEditor.putFloat(key, (Float) value);
                            continue;
                        }
                        if (value instanceof Boolean) {
                            encryptedEditor.putBoolean(key, (Boolean) value);
                        }
                    }
                    // apply writes to disk asynchronously, but the in-memory store is updated at
                    // once, so reads later in onCreate see the copied values.
                    encryptedEditor.apply();
                    // Emptying the plain file after the copy is what stops the migration from
                    // repeating on the next launch.
                    SharedPreferences.Editor plainEditor = ((SharedPreferences) purchaseManager.prefs).edit();
                    plainEditor.clear();
                    plainEditor.apply();
                }
                // From here on PurchaseManager reads the encrypted store, including the
                // is_cache_cleared flag checked later in onCreate.
                purchaseManager.prefs = encryptedPrefs;
            }
        }
        // The editor comes from whichever store ended up in prefs, so later PurchaseManager writes
        // such as is_cache_cleared and open_notification go to the encrypted file when one exists.
        purchaseManager.editor = ((SharedPreferences) purchaseManager.prefs).edit();

        BillingManager billingManager = BillingManager.getInstance();
        Context billingContext = getApplicationContext();
        billingManager.context = billingContext;
        // All billing configuration is skipped if the context check fails; billingManager.context
        // has already been set either way.
        if (BillingManager.isContextValid(billingContext)) {
            billingContext.getString(com.bg.resumemaker.R.string.PaymentKey);
            billingManager.loadingMessage = billingContext.getString(com.bg.resumemaker.R.string.please_wait);
            billingManager.appName = billingContext.getString(R.string.app_name);
            billingManager.inAppPlanType = billingContext.getString(com.bg.resumemaker.R.string.INAPP);
            billingManager.subsPlanType = billingContext.getString(com.bg.resumemaker.R.string.SUBS);
            billingManager.pendingPlanType = billingContext.getString(com.bg.resumemaker.R.string.BOTH);
            // currentPlanType decides below which product lists are built; it is compared against
            // the INAPP and SUBS strings read just above.
            billingManager.currentPlanType = billingContext.getString(com.bg.resumemaker.R.string.QUERY_INVENTORY_APPLICATION_PURCHASE_TYPE);
            billingManager.productNotFoundMessage = billingContext.getString(com.bg.resumemaker.R.string.purchase_restore_try_again);
            billingManager.dialogTitle = billingContext.getString(com.bg.resumemaker.R.string.pending_dialog_title);
            billingManager.dialogMessage = billingContext.getString(com.bg.resumemaker.R.string.pending_dialog_msg);
            billingManager.inAppProducts = ListFactory.createList();
            billingManager.subsProducts = ListFactory.createList();
            billingManager.purchases = ListFactory.createList();
            billingManager.inAppProductId = billingContext.getString(com.bg.resumemaker.R.string.ACTIVE_PURCHASE_ID_AD_FREE);
            billingManager.subsProductId = billingContext.getString(com.bg.resumemaker.R.string.ACTIVE_WEEKLY_PURCHASE_ID);
            billingManager.subsProductIdTwo = billingContext.getString(com.bg.resumemaker.R.string.ACTIVE_MONTHLY_PURCHASE_ID);
            billingManager.subsProductIdThree = billingContext.getString(com.bg.resumemaker.R.string.ACTIVE_SIX_MONTHLY_PURCHASE_ID);
            billingManager.subsProductIdFour = billingContext.getString(com.bg.resumemaker.R.string.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID);
            // Each of the four retired-ID lists is cleared and refilled from its string array; a
            // missing array is caught and logged, leaving that list empty rather than aborting
            // startup.
            ArrayList inactiveWeeklyIds = billingManager.subsProductIds;
            inactiveWeeklyIds.clear();
            try {
                inactiveWeeklyIds.addAll(Arrays.asList(billingContext.getResources()
                        .getStringArray(com.bg.resumemaker.R.array.SUBS_INACTIVE_WEEKLY_PURCHASE_IDS)));
            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            }
            ArrayList inactiveMonthlyIds = billingManager.extraSubsIds;
            inactiveMonthlyIds.clear();
            try {
                inactiveMonthlyIds.addAll(Arrays.asList(billingContext.getResources()
                        .getStringArray(com.bg.resumemaker.R.array.SUBS_INACTIVE_MONTHLY_PURCHASE_IDS)));
            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            }
            ArrayList inactiveSixMonthlyIds = billingManager.promoSubsIds;
            inactiveSixMonthlyIds.clear();
            try {
                inactiveSixMonthlyIds.addAll(Arrays.asList(billingContext.getResources()
                        .getStringArray(com.bg.resumemaker.R.array.SUBS_INACTIVE_SIX_PURCHASE_IDS)));
            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            }
            ArrayList inactiveTwelveMonthlyIds = billingManager.legacySubsIds;
            inactiveTwelveMonthlyIds.clear();
            try {
                inactiveTwelveMonthlyIds.addAll(Arrays.asList(billingContext.getResources()
                        .getStringArray(com.bg.resumemaker.R.array.SUBS_INACTIVE_TWELVE_PURCHASE_IDS)));
            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            }
            // When currentPlanType equals the in-app string, only the in-app list is built; when
            // it equals the subs string, only the subscription list is built. Otherwise
            // isSubscriptionPlan() decides whether both are built, and if it returns false neither
            // list is built.
            if (billingManager.currentPlanType.equals(billingManager.inAppPlanType)) {
                billingManager.buildInAppProductList();
            } else if (billingManager.currentPlanType.equals(billingManager.subsPlanType)) {
                billingManager.buildSubsProductList();
            } else if (billingManager.isSubscriptionPlan()) {
                billingManager.buildInAppProductList();
                billingManager.buildSubsProductList();
            }
            ActionType syncMode = ActionType.AUTO_SYNC;
            // Started last so the product IDs, retired-ID lists and product lists are all in place
            // before the inventory query is requested.
            billingManager.startConnection(false, BillingRequestType.QUERY_INVENTORY, syncMode);
        }

        // AppUtils gets the application context before initialize() runs.
        AppUtils.appContext = getApplicationContext();
        TypedHolder.getInstance(getApplicationContext());
        getApplicationContext();
        AppUtils.initialize();

        AppVersion.getInstance().context = getApplicationContext();

        // AdMob setup: failure messages and test device IDs are stored on the shared AppConfig
        // before the SDK is initialised.
        AppConfig adMobConfig = AppConfig.getInstance();
        Context adMobContext = getApplicationContext();
        Log.i("RG", "initObAdMobConfigManager: ");
        adMobConfig.context = adMobContext;
        adMobConfig.rewardedLoadFailMessage = adMobContext.getString(StringResIds.obadmob_rewarded_ad_failt_to_load);
        adMobConfig.rewardedShowFailMessage = adMobContext.getString(StringResIds.obadmob_rewarded_ad_failt_to_show);
        String[] testDeviceIds = adMobContext.getResources().getStringArray(ArrayResIds.obadmob_test_device_ids_array);
        // Test device IDs are appended to whatever the list already holds.
        adMobConfig.testDeviceIds.addAll(Arrays.asList(testDeviceIds));
        Log.i("RG", "initMobileSDK:  --> ");
        // setRequestConfiguration runs after MobileAds.initialize, with the test device IDs
        // already loaded.
        MobileAds.initialize(adMobContext, new AdsInitListener());
        adMobConfig.setRequestConfiguration();
        Log.i("RG", "initObAdMobConfigManager: above 21 --> ");
        // The consent request below needs an Activity, and this one is created directly; the
        // request is made only when both the stored context and this activity pass ContextChecks.
        Activity activity = new Activity();
        LogUtil.debug("RG", "requestUMPConsentForm:  --> ");
        if (!ContextChecks.isValid(adMobConfig.context)) {
            LogUtil.debug("RG", "requestUMPConsentForm: context getting null --> ");
        } else if (!ContextChecks.isValid(activity)) {
            LogUtil.debug("RG", "requestUMPConsentForm: activity getting null --> ");
        } else {
            ConsentManager consentManager = ConsentManager.getInstance(adMobConfig.context);
            Context consentContext = adMobConfig.context;
            // The success and failure listeners both wrap this one Dispatcher (mode 22 on the
            // AdManager singleton), so either outcome of the consent info update is reported to
            // the same place.
            Dispatcher consentCallback = new Dispatcher(AdManager.getInstance(), 22);
            LogUtil.debug("GoogleMobileAdsConsentM", " ** requestConsentForm:  --> ");
            if (!ContextChecks.isValid(activity)) {
                LogUtil.debug("GoogleMobileAdsConsentM", "requestConsentForm: activity getting null --> ");
            } else if (!ContextChecks.isValid(consentContext)) {
                LogUtil.debug("GoogleMobileAdsConsentM", "requestConsentForm: context getting null --> ");
            } else {
                ConsentRequestParameters parameters = ConsentManager.consentFormParams(consentContext);
                ConsentUpdateListener updateListener = new ConsentUpdateListener(consentCallback);
                ConsentInfoUpdateFailureListener failureListener = new ConsentInfoUpdateFailureListener(consentCallback);
                consentManager.consentInformation.requestConsentInfoUpdate(activity, parameters, updateListener, failureListener);
            }
        }

        // In-house ads block; it runs only when AppConfig.context, set in the AdMob step above,
        // passes ContextChecks.
        AppConfig adConfig = AppConfig.getInstance();
        String adsName = getString(com.bg.resumemaker.R.string.ob_ads_name);
        LogUtil.debug("RG", " initInHouseAdLibrary_P1 : ");
        if (ContextChecks.isValid(adConfig.context)) {
            AppStoreHelper featuredAdsHelper = AppStoreHelper.getInstance();
            Context adsContext = adConfig.context;
            featuredAdsHelper.context = adsContext;
            PrefsManager adsPrefs = PrefsManager.getAdsInstance();
            int appContentProvider = ProviderResIds.app_content_provider;
            String appProviderName = adsContext.getString(appContentProvider);
            int obAdsContentProvider = ProviderResIds.ob_ads_content_provider;
            // The ads preference file is named "<app provider>.<ob ads provider>", both taken from
            // string resources; the same pair plus ".db" names the ads database.
            adsPrefs.editor = (adsPrefs.prefs = adsContext.getSharedPreferences(appProviderName + "." + adsContext.getString(obAdsContentProvider), 0)).edit();
            TypedHolder.getInstance(adsContext);
            AppUtils.appContext = adsContext;
            // A new DatabaseHelper with version arguments 1, 1 is built only if no instance exists
            // yet; any existing instance is kept.
            if (DatabaseHelper.instance == null) {
                DatabaseHelper databaseHelper = new DatabaseHelper(adsContext,
                        adsContext.getString(appContentProvider) + "." + adsContext.getString(obAdsContentProvider) + ".db", null,
                        1, 1);
                adsContext.getDatabasePath(adsContext.getString(appContentProvider) + "." + adsContext.getString(obAdsContentProvider)
                        + ".db");
                DatabaseHelper.instance = databaseHelper;
                AssetUtils.trace();
            } else {
                AssetUtils.trace();
            }
            // If instance is still null after the branch, startup stops here with a
            // NullPointerException rather than continuing without a database.
            if (DatabaseHelper.instance == null) {
                AssetUtils.trace();
                throw new NullPointerException();
            }
            // The three stores are attached only after the database check has passed.
            featuredAdsHelper.adConfig = new SyncCatalogRepository(adsContext);
            featuredAdsHelper.adsCacheRepository = new CacheLoader(adsContext);
            featuredAdsHelper.queue = new CategoryDao(adsContext);
            new Gson();
            AppStoreHelper advHelper = AppStoreHelper.getInstance();
            // adv_cat_id is parsed as an int and kept both on the helper and under app_id in the
            // ads preferences; a non-numeric value throws NumberFormatException.
            int advCategoryId = advHelper.appId = Integer.parseInt(adConfig.context.getString(StringResIds.adv_cat_id));
            PrefsManager advPrefs = PrefsManager.getAdsInstance();
            AssetUtils.trace();
            advPrefs.editor.putInt("app_id", advCategoryId);
            // commit writes synchronously, so app_id is on disk before initAds runs.
            advPrefs.editor.commit();
            advHelper.initAds();
            AppStoreHelper.getInstance().titleFont = com.bg.resumemaker.R.font.cooper_black;
            AppStoreHelper.getInstance().toolbarTitle = adsName;
            AppStoreHelper.getInstance().showTabs = false;
        }
        String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
        LogUtil.debug("RG", " setForceEnableConsentForm : ");
        // These flags are fixed here rather than read from resources; because testAdEnable is
        // false, every banner, interstitial and rewarded branch below picks the production unit
        // IDs.
        adConfig.forceEnableConsentForm = false;
        LogUtil.debug("RG", " setConsentTestID : ");
        adConfig.consentTestId = "YOUR_TEST_DEVICE_ID";
        LogUtil.debug("RG", " setPrivacyPolicyLink : ");
        LogUtil.debug("RG", " setTestAdEnable TestIdsUsed: false");
        adConfig.testAdEnable = false;
        // purchaseAdFree mirrors PurchaseManager's ad-free flag, read from whichever store the
        // preferences migration left in place.
        boolean adFree = PurchaseManager.getInstance().isAdFree();
        LogUtil.debug("RG", " setPurchaseAdFree : ");
        adConfig.purchaseAdFree = adFree;
        adConfig.adsDisabled = false;
        LogUtil.debug("RG", " initBannerAdHandler : ");
        LogUtil.debug("RG", " getObAdMobBannerAdHandler : '");
        // The banner handler is created only once; a handler already on AppConfig is reused.
        if (adConfig.bannerAdHandler == null) {
            adConfig.bannerAdHandler = new BannerAdHandler();
        }
        if (ContextChecks.isValid(adConfig.context)) {
            LogUtil.debug("RG", " isTestAdEnable : ");
            // Example: with testAdEnable false, bannerAdUnitId becomes the banner_ad1 string.
            if (adConfig.testAdEnable) {
                adConfig.bannerAdUnitId = adConfig.context.getString(StringResIds.test_banner_ad1);
                adConfig.context.getString(StringResIds.test_banner_ad2_exit_dialog);
            } else {
                adConfig.bannerAdUnitId = adConfig.context.getString(StringResIds.banner_ad1);
                adConfig.context.getString(StringResIds.banner_ad2_exit_dialog);
            }
        }
        // THREE sets the case at which the switch below starts creating interstitial callbacks.
        InterstitialAdCount interstitialAdCount = InterstitialAdCount.THREE;
        LogUtil.debug("RG", " initInterstitialHandler : ");
        if (ContextChecks.isValid(adConfig.context)) {
            InterstitialAdHandler interstitialHandler = adConfig.getInterstitialHandler();
            Context interstitialContext = adConfig.context;
            LogUtil.debug("YG", " initInterstitialAdHandler : ");
            interstitialHandler.context = interstitialContext;
            AppConfig interstitialConfig = AppConfig.getInstance();
            LogUtil.debug("RG", " isTestAdEnable : ");
            if (interstitialConfig.testAdEnable) {
                LogUtil.debug("YG", " initInterstitialAdHandler : isTestAdEnable TRUE");
                interstitialHandler.cardClickAdUnitId = interstitialContext.getString(StringResIds.test_interstitial_ad1_card_click);
                interstitialHandler.editorAdUnitId = interstitialContext.getString(StringResIds.test_interstitial_ad3_inside_editor);
                interstitialHandler.saveAdUnitId = interstitialContext.getString(StringResIds.test_interstitial_ad2_save);
                interstitialHandler.fourthAdUnitId = interstitialContext.getString(StringResIds.test_interstitial_ad4);
                interstitialHandler.fifthAdUnitId = interstitialContext.getString(StringResIds.test_interstitial_ad5);
            } else {
                LogUtil.debug("YG", " initInterstitialAdHandler : isTestAdEnable FALSE");
                interstitialHandler.cardClickAdUnitId = interstitialContext.getString(StringResIds.interstitial_ad1_card_click);
                interstitialHandler.saveAdUnitId = interstitialContext.getString(StringResIds.interstitial_ad2_save);
                interstitialHandler.editorAdUnitId = interstitialContext.getString(StringResIds.interstitial_ad3_inside_editor);
                interstitialHandler.fourthAdUnitId = interstitialContext.getString(StringResIds.interstitial_ad4);
                interstitialHandler.fifthAdUnitId = interstitialContext.getString(StringResIds.interstitial_ad5);
            }
            // When AppConfig reports a purchased ad-free state, no ad request is built and no
            // callbacks are created, so every slot keeps whatever callbacks it already had.
            if (AppConfig.getInstance().isPurchasedAdFree()) {
                LogUtil.debug("YG", " initInterstitialAdHandler : APP is FREE !!");
            } else {
                interstitialHandler.initAdRequest();
                // Each count also sets up every lower-numbered ad slot
                // AdLoadCallback modes: 0 card click, 1 fifth, 2 fourth, 3 save, 4 editor.
                switch (interstitialAdCount) {
                    case FIVE:
                        LogUtil.debug("YG", "[--initInterstitialAdd--]: 5");
                        if (interstitialHandler.fifthLoadCallback == null) {
                            interstitialHandler.fifthLoadCallback = new AdLoadCallback(interstitialHandler, 1);
                        }
                        if (interstitialHandler.fifthShowCallback == null) {
                            interstitialHandler.fifthShowCallback = new AdListenerFactory(interstitialHandler, 1);
                        }
                    case FOUR:
                        LogUtil.debug("YG", "[--initInterstitialAdd--]: 4");
                        if (interstitialHandler.fourthLoadCallback == null) {
                            interstitialHandler.fourthLoadCallback = new AdLoadCallback(interstitialHandler, 2);
                        }
                        if (interstitialHandler.fourthShowCallback == null) {
                            interstitialHandler.fourthShowCallback = new AdListenerFactory(interstitialHandler, 2);
                        }
                    // Example: THREE enters here, falls through TWO and ONE, and stops at the
                    // break, creating editor, save and card-click callbacks while the fourth and
                    // fifth slots are left untouched; the null checks keep any callback already
                    // present.
                    case THREE:
                        LogUtil.debug("YG", "[--initInterstitialAdd--]: 3");
                        if (interstitialHandler.editorLoadCallback == null) {
                            interstitialHandler.editorLoadCallback = new AdLoadCallback(interstitialHandler, 4);
                        }
                        if (interstitialHandler.editorShowCallback == null) {
                            interstitialHandler.editorShowCallback = new AdListenerFactory(interstitialHandler, 0);
                        }
                    case TWO:
                        LogUtil.debug("YG", "[--initInterstitialAdd--]:  2 ");
                        if (interstitialHandler.saveLoadCallback == null) {
                            interstitialHandler.saveLoadCallback = new AdLoadCallback(interstitialHandler, 3);
                        }
                        if (interstitialHandler.saveShowCallback == null) {
                            interstitialHandler.saveShowCallback = new AdListenerFactory(interstitialHandler, 3);
                        }
                    case ONE:
                        LogUtil.debug("YG", " initInterstitialAdHandler : 1");
                        if (interstitialHandler.cardClickLoadCallback == null) {
                            interstitialHandler.cardClickLoadCallback = new AdLoadCallback(interstitialHandler, 0);
                        }
                        if (interstitialHandler.cardClickShowCallback == null) {
                            interstitialHandler.cardClickShowCallback = new AdListenerFactory(interstitialHandler, 4);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        LogUtil.debug("RG", " initRewardedHandler : ");
        // Rewarded setup: the unit ID is chosen by testAdEnable and copied, with the context, onto
        // the handler. The presenter, load callback and listener are created only if missing, so
        // existing ones survive.
        if (ContextChecks.isValid(adConfig.context)) {
            LogUtil.debug("RG", " isTestAdEnable : ");
            if (adConfig.testAdEnable) {
                adConfig.rewardedAdUnitId = adConfig.context.getString(StringResIds.test_rewarded_video_ad1);
            } else {
                adConfig.rewardedAdUnitId = adConfig.context.getString(StringResIds.rewarded_video_ad1);
            }
            RewardedAdHandler rewardedHandler = adConfig.getRewardedHandler();
            Context rewardedContext = adConfig.context;
            String rewardedAdUnitId = adConfig.rewardedAdUnitId;
            LogUtil.debug("fH", "initializeRewardedHandler: ");
            rewardedHandler.context = rewardedContext;
            rewardedHandler.adUnitId = rewardedAdUnitId;
            if (rewardedHandler.presenter == null) {
                rewardedHandler.presenter = new AdListenerFactory(rewardedHandler, 5);
            }
            if (rewardedHandler.loadCallback == null) {
                rewardedHandler.loadCallback = new RewardedLoadCallback(rewardedHandler);
            }
            if (rewardedHandler.listener == null) {
                rewardedHandler.listener = new TypedHolder(rewardedHandler, 23);
            }
        }

        // Fully built before being stored in appState; subCategoryId is set to 0 here and later
        // replaced by sticker_sub_cat_id.
        ApiRequestHelper requestHelper = new ApiRequestHelper();
        requestHelper.page = 1;
        requestHelper.catalogItems = new ArrayList<>();
        requestHelper.selectedItems = new ArrayList<>();
        requestHelper.index = 0;
        requestHelper.subCategoryId = 0;
        requestHelper.context = this;
        // Two separate SyncCatalogRepository objects share the same ContentResolver: one becomes
        // syncTimeSource, and the other becomes catalogSource, which the seeding loop below uses.
        SyncCatalogRepository syncRepo = new SyncCatalogRepository();
        syncRepo.resolver = getContentResolver();
        new Gson();
        requestHelper.syncTimeSource = syncRepo;
        SyncCatalogRepository syncCatRepo = new SyncCatalogRepository();
        syncCatRepo.resolver = getContentResolver();
        requestHelper.catalogSource = syncCatRepo;
        CardQueryHelper databaseUtils = new CardQueryHelper();
        databaseUtils.contentResolver = getContentResolver();
        requestHelper.dataRepository = databaseUtils;
        requestHelper.fontStore = new ImageLoader(this);
        // Integer.valueOf throws NumberFormatException on a non-numeric resource, which ends
        // onCreate here.
        requestHelper.subCategoryId = Integer.valueOf(getString(com.bg.resumemaker.R.string.sticker_sub_cat_id));
        Gson gson = new Gson();
        requestHelper.gson = gson;
        appState = requestHelper;


        ArrayList<CatalogItem> syncCatalogCategory = new ArrayList<>();
        // Seeds the bundled catalogs: the category.json asset is parsed as a CatalogResponse and
        // its catalog list is copied.
        syncCatalogCategory.addAll(gson.fromJson(AssetUtils.readAssetFile(this, "category.json"), CatalogResponse.class).getResponse().getCatalogList());
        syncCatalogCategory.size();
        for (CatalogItem catItem : syncCatalogCategory) {
            CardQueryHelper databaseUtil = requestHelper.dataRepository;
            // Both stores were assigned above, so these checks pass; if either were null, each
            // item would be skipped without error.
            if (databaseUtil != null) {
                SyncCatalogRepository catalogRepo = requestHelper.catalogSource;
                if (catalogRepo != null) {
                    ImageListWrapper bcardImagesJson = new ImageListWrapper();
                    bcardImagesJson.setImageList(catItem.getJsonListObj());
                    // Each catalog's image list is wrapped and serialised to JSON, which becomes
                    // the row's offline_json.
                    String json = gson.toJson(bcardImagesJson);
                    // When exists reports a row for this catalog ID, that row is updated;
                    // otherwise a new Category with is_offline 1 is inserted.
                    if (databaseUtil.exists(BusinessCardContentProvider.SYNC_CATALOG_URI, "sync_catalog_id", (long) catItem.getCatalogId().intValue())) {
                        Category category = new Category(catItem.getCatalogId(), catItem.getName(), Integer.valueOf(1), json);
                        Uri syncCatalogUri = BusinessCardContentProvider.SYNC_CATALOG_URI;
                        ContentResolver contentResolver = catalogRepo.resolver;
                        if (contentResolver != null && syncCatalogUri != null) {
                            category.toString();
                            ContentValues values = new ContentValues();
                            values.put("sync_catalog_name", category.getName());
                            values.put("offline_json", category.getOffline_json());
                            values.put("is_offline", category.getIs_offline());
                            // The update sets name, offline_json and is_offline 1 on rows matching
                            // the ID, then notifies observers registered on SYNC_CATALOG_URI that
                            // the data changed.
                            contentResolver.update(syncCatalogUri, values, "sync_catalog_id =?",
                                    new String[]{String.valueOf(category.getCatalogId())});
                            contentResolver.notifyChange(BusinessCardContentProvider.SYNC_CATALOG_URI, null);
                        }
                        // continue skips the insert below; if the resolver or URI is null, this
                        // catalog is neither updated nor inserted.
                        continue;
                    }
                    catalogRepo.insertSyncCatalog(new Category(catItem.getCatalogId(), catItem.getName(), Integer.valueOf(1), json));
                }
            }
        }
        // Issued after seeding, so the first request runs with the bundled catalogs already in the
        // provider.
        appState.requestByType(1);

        // Font init
        FontConfig fontConfig = FontConfig.getInstance();
        StickerStyle.trace();
        fontConfig.context = this;
        fontConfig.getGson();
        PrefsManager fontPrefs = PrefsManager.getFontInstance();
        // Font preferences use a file named by the ob_font_content_provider resource.
        fontPrefs.editor = (fontPrefs.prefs = getSharedPreferences(getString(FontResIds.ob_font_content_provider), 0)).edit();
        AppUtils.initialize();
        fontConfig.fileUtils = new FileUtils(this);
        // Order matters, because fontBaseDir is derived from this fontRootPath, which is replaced
        // further down. Example: with files dir F, fontRootPath is F/fonts and fontBaseDir becomes
        // F/fonts/17122018; fontRootPath is later reset to F while fontBaseDir stays.
        FontConfig.fontRootPath = fontConfig.fileUtils.getFilesDirPath() + "/fonts";
        FontConfig.fontBaseDir = StringUtils.concat(new StringBuilder(), FontConfig.fontRootPath, "/17122018");
        TypedHolder.getInstance(this);
        AppUtils.appContext = this;
        // The bundled font list is copied into preferences only when none is stored, so a list
        // saved on an earlier launch is kept.
        if (PrefsManager.getFontInstance().getFontListJson().isEmpty()) {
            StickerStyle.trace();
            String fontJson = AssetUtils.readAssetFile(fontConfig.context, "ob_font_json.json");
            PrefsManager.getFontInstance().setFontListJson(fontJson);
        }
        fontConfig.getAssetManager(this);
        StickerStyle.trace();
        // The hidden-fonts JSON is re-read from assets on every launch and held in pendingKey.
        String hiddenFontJson = AssetUtils.readAssetFile(fontConfig.context, "ob_font_hide_json.json");
        StickerStyle.trace();
        FontConfig.getInstance().pendingKey = hiddenFontJson;
        // One-time cache clear: the request-queue cache is wiped only while is_cache_cleared is
        // false, and the flag is then committed so later launches skip this.
        if (!((SharedPreferences) PurchaseManager.getInstance().prefs).getBoolean("is_cache_cleared", false)) {
            TypedHolder.getInstance(getApplicationContext()).getRequestQueue().getCache().clear();
            PurchaseManager cachePrefs = PurchaseManager.getInstance();
            ((SharedPreferences.Editor) cachePrefs.editor).putBoolean("is_cache_cleared", true);
            ((SharedPreferences.Editor) cachePrefs.editor).commit();
        }
        FontConfig fontSettings = FontConfig.getInstance();
        String filesDirPath = this.storageDirs.getFilesDirPath();
        // Overwrites the fonts path set earlier with the app's files dir; fontBaseDir keeps the
        // value derived before this line.
        FontConfig.fontRootPath = filesDirPath;
        // apiBaseUrl is kept in a local because the font URLs below and the shape setup both build
        // on it.
        String apiBaseUrl = fontSettings.apiBaseUrl = AppConstants.apiBaseUrl;
        fontSettings.fontBucketUrl = AppConstants.fontBucketUrl;
        fontSettings.fontImageBucketUrl = AppConstants.fontImageBucketUrl;
        fontSettings.fontThumbBucketUrl = AppConstants.fontThumbBucketUrl;
        fontSettings.subCategoryId = Integer.parseInt(getString(com.bg.resumemaker.R.string.font_sub_cat_id));
        fontSettings.allFontsFree = Boolean.FALSE;
        fontSettings.showFontHide = true;
        Boolean enabled = Boolean.TRUE;
        fontSettings.arrowImageForward = enabled;
        fontSettings.bottomButtonTextRes = -1;
        fontSettings.backIconResId = com.bg.resumemaker.R.drawable.ob_font_ic_back_white;
        // isPurchased holds the premium state as read at this launch.
        fontSettings.isPurchased = PurchaseManager.getInstance().isPremium();
        fontSettings.headerTextResId = com.bg.resumemaker.R.string.font;
        fontSettings.initThumbAsDefault = enabled;
        fontSettings.arrowImageForward = enabled;
        fontSettings.advBaseUrl = AppConstants.advBaseUrl;
        fontSettings.fontDownloadBaseUrl = AppConstants.fontDownloadBaseUrl;
        // The font picker's server calls, built like the other API addresses (Constants): the API
        // base followed by the API name. Font families are the catalogs of the font sub-category,
        // and a family's fonts are its catalog content.
        fontSettings.defaultFontUrl = apiBaseUrl + "doLoginForGuest";
        fontSettings.fontUrlPrefix = apiBaseUrl + "getCatalogBySubCategoryId";
        fontSettings.fontFamilyApiUrl = apiBaseUrl + "getContentByCatalogId";
        fontSettings.searchFontApiUrl = apiBaseUrl + "searchCatalogByTag";
        fontSettings.tagListApiUrl = apiBaseUrl + "getAllTags";
        fontSettings.syncUrl = apiBaseUrl + "getDeletedCatalogIdList";
        fontSettings.enableAds = false;
        fontSettings.enableRewardedAds = false;
        fontSettings.enableInterstitialAds = false;
        // Called after all the addresses above, including syncUrl, have been set.
        fontSettings.syncDeletedFonts();

        ShapeCropManager shapeCropManager = ShapeCropManager.getInstance();
        shapeCropManager.fileUtils = new FileUtils(this);
        // Shape crops are stored under "<files dir>/image_crop_to_shape".
        ShapeCropManager.cropShapeDirPath = shapeCropManager.fileUtils.getFilesDirPath() + "/image_crop_to_shape";
        TypedHolder.getInstance(this);
        AppUtils.appContext = this;
        // A new TaggedWrapper replaces the static instance on each onCreate.
        TaggedWrapper.instance = new TaggedWrapper(10485760);
        ShapeCropManager shapeSettings = ShapeCropManager.getInstance();
        shapeSettings.apiBaseUrl = apiBaseUrl;
        shapeSettings.shapeBucketUrl = AppConstants.shapeBucketUrl;
        shapeSettings.shapeThumbBucketUrl = AppConstants.shapeThumbBucketUrl;
        // The shape endpoints follow the same form as the font ones: the API base followed by the
        // API name.
        shapeSettings.guestLoginUrl = apiBaseUrl + "doLoginForGuest";
        shapeSettings.contentUrl = apiBaseUrl + "getContentByCatalogId";
        shapeSettings.imagesUrl = apiBaseUrl + "getImagesByCatalogId";
        // Both IDs are parsed from string resources; a non-numeric value throws
        // NumberFormatException.
        shapeSettings.shapeSubCatId = Integer.parseInt(getString(com.bg.resumemaker.R.string.cshape_shape_sub_cat_id));
        shapeSettings.patternCatId = Integer.parseInt(getString(com.bg.resumemaker.R.string.cshape_pattern_cat_id));
        shapeSettings.enableShapeForAds = false;
        shapeSettings.useDefaultShapes = true;

        // Rate-us session bookkeeping
        ImageLoader rateUsSession = ImageLoader.getInstance();
        Context rateUsContext = getApplicationContext();
        rateUsSession.context = rateUsContext;
        SharedPreferences sharedPreferences = rateUsContext.getSharedPreferences(rateUsContext.getApplicationInfo().packageName
                + ".obrateusdialog", 0);
        rateUsSession.prefs = sharedPreferences;
        rateUsSession.editor = sharedPreferences.edit();
        SimpleDateFormat dateFormat = RateUsUtils.dateFormat;
        Date date = new Date();
        // The session start is the current time formatted with RateUsUtils.dateFormat and is
        // replaced on every launch.
        rateUsSession.startSessionTime = RateUsUtils.dateFormat.format(date);
        Log.i("ObRateUsSessionManager", "startSessionTime changed to: " + (String) rateUsSession.startSessionTime);
        // The launch counter is the stored count plus one, with 0 used when none is stored.
        // Example: a stored 4 becomes 5, and a first launch writes 1; commit saves it
        // synchronously.
        int launchCount = ((SharedPreferences) rateUsSession.prefs).getInt("obrateusdialog_number_of_app_launches", 0) + 1;
        Log.i("ObRateUsSessionManager", "NumberOfAppLaunches changed to: " + launchCount);
        ((SharedPreferences.Editor) rateUsSession.editor).putInt("obrateusdialog_number_of_app_launches", launchCount);
        ((SharedPreferences.Editor) rateUsSession.editor).commit();

        Context notificationContext = getApplicationContext();
        // The current notification-permission state is stored on every launch, overwriting the
        // previous value in PurchaseManager's preferences.
        boolean notificationsEnabled = NotificationManagerCompat.from(notificationContext).areNotificationsEnabled();
        PurchaseManager notificationPrefs = PurchaseManager.getInstance();
        ((SharedPreferences.Editor) notificationPrefs.editor).putBoolean("open_notification", notificationsEnabled);
        ((SharedPreferences.Editor) notificationPrefs.editor).commit();

        AppDefaults appDefaults = AppDefaultsProvider.instance;
        int defaultValue = BuildFlags.defaultValue;
        // The holder is created only once per process, and this application is recorded on it.
        if (AppInstanceHolder.instance == null) {
            AppInstanceHolder.instance = new AppInstanceHolder();
        }
        AppInstanceHolder.instance.application = this;

        // Set at the very end, after every component above has been configured.
        SessionState.getInstance().applicationStartSessionEnabled = true;

    }

}
