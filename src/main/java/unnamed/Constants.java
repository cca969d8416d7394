/*
 * Holds the server addresses, timeouts, limits and page-selection state as statics. The URL
 * strings are concatenated once, in the static initializer, so they keep the StickerStyle values
 * present at that moment. Several fields are assigned from another field and start with the same
 * value. The non-final fields are process-wide state that any class can change.
 */
package unnamed;

/**
 * App-wide constants and the editor's shared page state.
 *
 * The server URLs are built from the settings the application reads from its native getters at
 * start (StickerStyle): API calls are StickerStyle.baseUrl followed by the API name, and files
 * come from the bucket addresses. The class must therefore first be used after
 * BusinessCardApplication.onCreate has set StickerStyle.
 */
public class Constants {
    public static final String TAG = "Constants";
    public static final String LANDSCAPE_TAG = "Landscape";

    // ---- Server ----

    /** Guest login, answers with a session token. */
    public static String TOKEN_URL = StickerStyle.baseUrl + "doLoginForGuest";
    /**
     * configUrl starts as the same guest-login address as TOKEN_URL; assigning TOKEN_URL later
     * does not change it.
     */
    public static String configUrl = TOKEN_URL;
    /** Templates of one catalog, a page at a time. */
    public static String catalogUrl = StickerStyle.baseUrl + "getContentByCatalogId";
    /** Catalogs of a sub-category. */
    public static String CATALOG_URL = StickerStyle.baseUrl + "getCatalogBySubCategoryId";
    /**
     * Copy of CATALOG_URL taken at class load.
     */
    public static String subCategoriesUrl = CATALOG_URL;
    /** Catalogs for a list of catalog ids. */
    public static String catalogListUrl = StickerStyle.baseUrl + "getCatalogByCatalogIdList";
    /** Catalog ids of stored templates that the server no longer has. */
    public static String catalogSyncUrl = StickerStyle.baseUrl + "getDeletedCatalogIdList";
    /** Images (backgrounds, stickers) of one catalog. */
    public static String CATALOG_BACKGROUND_URL = StickerStyle.baseUrl + "getImagesByCatalogId";
    /**
     * Copy of CATALOG_BACKGROUND_URL taken at class load.
     */
    public static String stickersUrl = CATALOG_BACKGROUND_URL;
    /** The card JSON of one template. */
    public static String CARD_JSON_URL = StickerStyle.baseUrl + "getJsonDataByJsonId";

    /** Card assets (images, fonts) by file name. */
    public static String ASSET_BASE_URL = StickerStyle.bucketName;
    /**
     * Font files come from their own bucket address, separate from the card assets above.
     */
    public static String FONT_BASE_URL = StickerStyle.fontBucketName;
    /** Images of templates, backgrounds, frames and stickers by path. */
    public static String IMAGE_BASE_URL = StickerStyle.imageBucketName;
    /**
     * imageBaseUrl and BASE_URL both copy IMAGE_BASE_URL at load, so reassigning one of the three
     * leaves the others unchanged.
     */
    public static String imageBaseUrl = IMAGE_BASE_URL;
    public static String BASE_URL = IMAGE_BASE_URL;
    public static String TUTORIAL_URL = StickerStyle.tutorialVideoUrl;

    /** Title of the report sent when the server's link prefix is missing. */
    public static final String PREFIX_URL_ERROR = "Prefix url error";

    /** Initial request timeout in milliseconds; one retry keeps the same timeout. */
    public static final Integer REQUEST_TIMEOUT = 60000;
    /**
     * TIMEOUT and retryCount hold the same 60000 Integer as REQUEST_TIMEOUT. TIMEOUT_MS and
     * retryTimeout repeat the value as primitives; 60000 ms is one minute.
     */
    public static final Integer TIMEOUT = REQUEST_TIMEOUT;
    public static final Integer retryCount = REQUEST_TIMEOUT;
    public static final int TIMEOUT_MS = 60000;
    public static final int retryTimeout = 60000;

    // ---- Orientation (Configuration.ORIENTATION_PORTRAIT) ----

    public static final int PORTRAIT = 1;
    /**
     * PORTRAIT_MODE, DEFAULT_COLOR, defaultColor and CATALOG_PAGE_TYPE are compile-time constants
     * equal to PORTRAIT, so each reads 1 wherever it is used.
     */
    public static final int PORTRAIT_MODE = PORTRAIT;
    public static final int DEFAULT_COLOR = PORTRAIT;
    public static final int defaultColor = PORTRAIT;
    public static final int CATALOG_PAGE_TYPE = PORTRAIT;
    /** Orientation cards are opened in. */
    public static int ORIENTATION = PORTRAIT;
    /**
     * orientation starts equal to ORIENTATION, but the two are separate fields; writing one does
     * not update the other.
     */
    public static int orientation = PORTRAIT;

    // ---- Limits ----

    /** Pages a card may have without a purchase. */
    public static final int freePageLimit = 2;
    /** Pages a card may have at most. */
    public static final int maxPageCount = 10;
    /** Taps on the About logo that open the API caching dialog. */
    public static final int LOGO_CLICK_LIMIT = 5;

    // ---- Shared state ----

    public static boolean isPurchased = false;
    public static int editCounter = 0;
    /** Page selected in the page dialog; -1 for none. */
    public static int selectedPageIndex = -1;
    /** Page selected when the page dialog opened; -2 once it was closed. */
    public static int lastPageIndex = -2;
    public static int pageCount = 0;
    public static int savedPageCount = 0;
    // Page list selection.
    public static int selectedIndex = 0;
    public static int previousIndex = 0;
    public static int selectedPosition = 0;
    public static int lastSelectedPosition = 0;
}
