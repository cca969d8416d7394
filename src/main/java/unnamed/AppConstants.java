/*
 * Copies the server and bucket addresses out of StickerStyle into public static fields, which the
 * font and shape screens then read. The copy happens once, when the class is first initialised.
 * The fields are not final, so a caller can replace an address after start-up.
 */
package unnamed;

/**
 * Server addresses handed to the font picker and the shape cropper at start-up, built from the
 * settings the application reads from its native getters (StickerStyle). It must first be used
 * after BusinessCardApplication.onCreate has set StickerStyle.
 */
public class AppConstants {
    public static final String DEFAULT_VALUE = "";

    /** The shared instance; read at class load by the font search screen. */
    public static final AppConstants settings = new AppConstants();

    /**
     * Each field takes StickerStyle's value at class initialisation and keeps it. A later change
     * to StickerStyle is not seen, so the first use has to come after StickerStyle is filled in.
     */
    public static String apiBaseUrl = StickerStyle.baseUrl;
    /** The in-house ads server; BusinessCardApplication.onCreate sets it from getAdvBaseUrl. */
    public static String advBaseUrl = StickerStyle.baseUrl;
    public static String fontBucketUrl = StickerStyle.fontBucketName;
    public static String fontDownloadBaseUrl = StickerStyle.fontBucketName;
    public static String fontImageBucketUrl = StickerStyle.imageBucketName;
    public static String fontThumbBucketUrl = StickerStyle.imageBucketName;
    public static String shapeBucketUrl = StickerStyle.imageBucketName;
    public static String shapeThumbBucketUrl = StickerStyle.imageBucketName;
    public static String privacyPolicyUrl = "https://vendor-site.example/privacy-policy/";
}
