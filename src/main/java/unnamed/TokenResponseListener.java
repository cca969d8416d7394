/*
 * Routes a guest-login answer back to the screen that asked for it. Each constructor records the
 * owner, a mode and up to three parameters of the request that waited. onResponse pulls out the
 * token and acts only when the token is non-empty and the screen is still live. It then stores the
 * token in that screen's holder (PrefsManager2, PurchaseManager or FontConfig) and calls the same
 * load again with the saved parameters.
 */
package unnamed;

import com.android.volley.Response;

/**
 * Receives the guest login answer (TokenResponse or LoginResponse) for a list screen that had no
 * session token yet: stores the token where that screen reads it and repeats the screen's request.
 * An answer without a token changes nothing. (The backgrounds list uses SessionUpdateListener.)
 */
public class TokenResponseListener implements Response.Listener {

    /**
     * Mode numbers; FONTS has no case, so mode 4 is handled by the default branch.
     */
    private static final int CATEGORIES = 1;
    private static final int TEMPLATES = 2;
    private static final int STICKERS = 3;
    private static final int FONTS = 4;
    private static final int FONT_SEARCH = 5;
    private static final int FREE_FONTS = 6;

    public final Object owner;
    public final int mode;
    /** Page index (templates) or request type, 1 font list and 2 font download (fonts). */
    public final int number;
    /** Catalog id of a font download. */
    public final int catalogId;
    /** First load (categories) or show the spinner (templates). */
    public final boolean flag;

    public TokenResponseListener(CategoryListFragment fragment, boolean isFirstTime) {
        this(fragment, CATEGORIES, 0, 0, isFirstTime);
    }

    public TokenResponseListener(SampleImageListFragment fragment, int pageIndex, Boolean showProgress) {
        // A null showProgress is treated as false.
        this(fragment, TEMPLATES, pageIndex, 0, showProgress != null && showProgress);
    }

    public TokenResponseListener(StickerListFragment fragment) {
        this(fragment, STICKERS, 0, 0, false);
    }

    public TokenResponseListener(FreeFontFragment2 fragment, int type, int catalogId) {
        this(fragment, FONTS, type, catalogId, false);
    }

    /**
     * For the font search screen: callingFrom is the request to repeat (1 tag list, 2 search,
     * 3 family download), page its page (the catalog id for a download), refresh its flag.
     */
    public TokenResponseListener(FontSearchFragment fragment, int callingFrom, int page, boolean refresh) {
        // callingFrom goes into number and page into catalogId, so for the tag list and search,
        // catalogId holds a page, not a catalog id.
        this(fragment, FONT_SEARCH, callingFrom, page, refresh);
    }

    /** For the free fonts tab: type 1 repeats the family list, 2 the download of catalogId. */
    public TokenResponseListener(FreeFontFragment fragment, int type, int catalogId) {
        this(fragment, FREE_FONTS, type, catalogId, false);
    }

    private TokenResponseListener(Object owner, int mode, int number, int catalogId, boolean flag) {
        this.owner = owner;
        this.mode = mode;
        this.number = number;
        this.catalogId = catalogId;
        this.flag = flag;
    }

    @Override
    public void onResponse(Object response) {
        TokenResponse tokenResponse = (TokenResponse) response;
        // A null answer, null data or null token all leave token null.
        String token = tokenResponse != null && tokenResponse.getResponse() != null
                ? tokenResponse.getResponse().getSessionToken() : null;
        // An empty token counts as missing, so every branch then does nothing and no request is
        // repeated.
        boolean hasToken = token != null && token.length() > 0;
        switch (mode) {
            case CATEGORIES: {
                CategoryListFragment fragment = (CategoryListFragment) owner;
                // Each branch checks the owner is live before storing, so a token that arrives for
                // a closed screen is dropped.
                if (AppUtils3.isContextValid(fragment.activity) && fragment.isAdded() && hasToken) {
                    PrefsManager2.getInstance().setSessionToken(token);
                    fragment.fetchCategories(flag);
                }
                return;
            }
            case TEMPLATES: {
                SampleImageListFragment fragment = (SampleImageListFragment) owner;
                if (AppUtils3.isContextValid(fragment.activity) && fragment.isAdded() && hasToken) {
                    // The templates screen stores its token through PurchaseManager, unlike the
                    // other branches.
                    PurchaseManager.getInstance().setSessionToken(token);
                    fragment.loadPage(number, flag);
                }
                return;
            }
            case STICKERS: {
                StickerListFragment fragment = (StickerListFragment) owner;
                if (AppUtils3.isActivityAlive(fragment.activity) && fragment.isAdded() && hasToken) {
                    PrefsManager2.getInstance().setSessionToken(token);
                    fragment.loadStickers();
                }
                return;
            }
            case FONT_SEARCH: {
                FontSearchFragment fragment = (FontSearchFragment) owner;
                if (AnalyticsLogger.isActivityValid(fragment.activity) && fragment.isAdded() && hasToken) {
                    FontConfig.getInstance().authToken = token;
                    if (number == 1) {
                        fragment.loadTagPage(catalogId, flag);
                    } else if (number == 2) {
                        // The search is repeated with the text now in the field, trimmed, not the
                        // text of the first request; with no field, nothing is repeated.
                        if (fragment.searchTagText != null) {
                            fragment.searchFonts(fragment.searchTagText.getText().toString().trim(), catalogId, flag);
                        }
                    } else if (number == 3) {
                        // Any other request number stores the token but repeats nothing.
                        fragment.downloadFontFamily(catalogId);
                    }
                }
                return;
            }
            case FREE_FONTS: {
                FreeFontFragment fragment = (FreeFontFragment) owner;
                if (AnalyticsLogger.isActivityValid(fragment.activity) && fragment.isAdded() && hasToken) {
                    FontConfig.getInstance().authToken = token;
                    if (number == 1) {
                        fragment.fetchAllFamilies();
                    } else if (number == 2) {
                        fragment.downloadFontsByCatalog(catalogId);
                    }
                }
                return;
            }
            default: {
                FreeFontFragment2 fragment = (FreeFontFragment2) owner;
                // Mode 4 writes the token to both FontConfig and PrefsManager2 before repeating
                // type 1 or 2.
                if (AnalyticsLogger.isValidActivity(fragment.activity8) && fragment.isAdded() && hasToken) {
                    FontConfig.getInstance().authToken = token;
                    PrefsManager2.getInstance().setSessionToken(token);
                    if (number == 1) {
                        fragment.fetchFreeFontList();
                    } else if (number == 2) {
                        fragment.downloadFont(catalogId);
                    }
                }
            }
        }
    }
}
