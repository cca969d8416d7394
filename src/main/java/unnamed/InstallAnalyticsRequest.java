/*
 * Request body that Gson serializes for an ad-install analytics call. Callers fill it through
 * setters, and Gson writes the @Expose fields under their snake_case names.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of addAnalyticsForAppInstallByAdvertise: which ad of which app was tapped, in which ad
 * format, and whether from the app store screen (1) or not (0).
 */
public class InstallAnalyticsRequest implements Serializable {

    /**
     * Every field is a boxed Integer, so one that is never set stays null; whether Gson writes it
     * then depends on its configuration.
     */
    @SerializedName("app_id")
    @Expose
    private Integer appId;

    @SerializedName("ads_id")
    @Expose
    private Integer adsId;

    @SerializedName("ads_format_id")
    @Expose
    private Integer adsFormatId;

    @SerializedName("is_app_store")
    @Expose
    private Integer isAppStore;

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAdsId(Integer adsId) {
        this.adsId = adsId;
    }

    public void setAdsFormatId(Integer adsFormatId) {
        this.adsFormatId = adsFormatId;
    }

    /**
     * Any value is accepted; only 0 and 1 carry a meaning for this field.
     */
    public void setIsAppStore(Integer isAppStore) {
        this.isAppStore = isAppStore;
    }
}
