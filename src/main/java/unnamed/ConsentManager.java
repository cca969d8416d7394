/*
 * Sets up the Google User Messaging Platform consent state for the app. getInstance creates one
 * shared ConsentManager the first time it is called, and its consentInformation comes from
 * UserMessagingPlatform using that first context. consentFormParams is static and does not touch
 * the instance. It reads AppConfig and returns plain request parameters. When
 * forceEnableConsentForm is set, it instead returns parameters whose debug settings treat the
 * device as being in the EEA and register consentTestId as a hashed test device.
 */
package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Singleton holder of the UMP consent information.
 */
public final class ConsentManager {

    /**
     * Set by the first getInstance call and never reset.
     */
    public static ConsentManager sInstance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        LogUtil.log("GoogleMobileAdsConsentM", " ** ObUMPConsentManager: context --> ");
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static ConsentRequestParameters consentFormParams(Context context) {
        LogUtil.log("GoogleMobileAdsConsentM", "getConsentFormParams:  --> ");
        AppConfig appConfig = AppConfig.getInstance();
        LogUtil.log("", " isForceEnableConsentForm : ");
        ConsentRequestParameters consentRequestParameters;

        // With the flag on, UMP treats the request as coming from the EEA, so the consent form
        // applies on the listed test device wherever it really is.
        if (appConfig.forceEnableConsentForm) {
            LogUtil.log("GoogleMobileAdsConsentM", "getConsentFormParams: Testing ON --> ");
            ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(context)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
            AppConfig testConfig = AppConfig.getInstance();
            LogUtil.log("", " getConsentTestID : ");
            ConsentDebugSettings debugSettings = debugBuilder
                    .addTestDeviceHashedId(testConfig.consentTestId)
                    .build();
            consentRequestParameters = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings)
                    .build();
        } else {
            consentRequestParameters = new ConsentRequestParameters.Builder().build();
        }

        return consentRequestParameters;
    }

    /**
     * Only the first call's context is used; later calls get the same instance whatever context
     * they pass.
     */
    public static ConsentManager getInstance(Context context) {
        LogUtil.log("GoogleMobileAdsConsentM", " ** getInstance:  --> ");
        if (sInstance == null) {
            LogUtil.log("GoogleMobileAdsConsentM", " ** getInstance: INit 1st time --> ");
            sInstance = new ConsentManager(context);
        }
        return sInstance;
    }

}
