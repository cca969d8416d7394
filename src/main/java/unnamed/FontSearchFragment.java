/*
 * Drives a font search screen. The user picks or types a tag and then pages through matching font
 * families, and tapping a family starts a download of its font files. When the view is created,
 * the tag list and the family list are each wired to an adapter that holds the same ArrayList the
 * fragment edits, so every change to those lists must be followed by a matching adapter notify
 * call. Every API call first checks for an auth token. When the token is empty, the call goes to
 * requestFontCatalogPage with a caller code and returns without sending its own request.
 * onDestroyView drops view references, while onDestroy and onDetach null the data lists, so most
 * methods check fields for null first.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fragment is its own click listener, tag listener, load-more listener and item listener, so
 * the adapters and views below all call back into this one object.
 */
@SuppressWarnings({"FieldCanBeLocal"})
public class FontSearchFragment extends BaseFragment implements View.OnClickListener, TagSearchListener, LoadMoreListener, ItemClickListener2 {

    public static boolean ON_IME_ACTION_SEARCH_DONE;
    RecyclerView listAllFont;
    private Gson gson;
    FileUtils storage;

    // The same list object is given to the family adapter in onViewCreated. Besides real families
    // it may hold a null entry at the end and a marker entry whose catalog id is -11; the remove
    // helpers below take both out.
    ArrayList<FontFamily> fontFamilies = new ArrayList<>();
    // The tag adapter holds this same list. It can contain a null entry at the end or a marker
    // entry with id -11, like fontFamilies.
    ArrayList<Tag> tagList = new ArrayList<>();
    // In-memory copy of the recent search history from PrefsManager. The history adapter displays
    // this list, so it is refilled in place rather than replaced.
    private ArrayList<String> recentTagsHistoryList = new ArrayList<>();
    AutoCompleteTextView searchTagText;
    private ImageView btnClearEdtTx;
    ImageView btnSearchFont;

    private FrameLayout adaptiveBannerFrameLayout;
    private RelativeLayout emptyView_catalog;
    private RelativeLayout emptyView_search;
    private RelativeLayout errorView_catalog;
    ProgressBar errorProgressBar_search;
    private RelativeLayout errorView_search;
    ProgressBar errorProgressBar_catalog;
    private LinearLayout laySearchTag;
    private LinearLayout layFontCatalog;
    private SwipeRefreshLayout swipeRefresh_catalog;
    LinearLayout anchorView;

    FontSearchFamilyAdapter obFontSearchFamilyAdapter;
    FontTagAdapter adapter;
    private TagHistoryAdapter tagHistoryAdapter;
    Activity activity;

    // An empty string means no tag search is active; applySearchTag compares new tags against this
    // value.
    String currSearchTag = "";
    RecyclerView tagRecyclerView;
    private RecyclerView tagsHistoryRecyclerView;
    // Set when a family download starts and cleared by onDownloadFailed. While it is true,
    // onItemClick ignores taps, so only one family download runs at a time.
    private boolean isDownloadingTaskRunning = false;
    // Purchase state seen at the last onResume, used to detect a change and refresh the list and
    // banner only once.
    private boolean isPurchase = false;
    // Highest progress percent shown so far. updateDownloadProgress only updates the UI when a new
    // value is larger, so the bar never moves backwards.
    private int lastPercentage = 0;
    private FontLogEventListener obFontFirebaseLogEventListener;
    // Dialog with a native ad and its own progress bar. It is only created when ads are active;
    // otherwise the base class's default progress dialog is used.
    private AlertDialog dialog;

    // Number of font files that finished successfully, whether moved, already present or
    // downloaded.
    private int download_counter = 0;
    // Number of font files expected in the current batch, set from the list size in downloadFonts.
    private int counter = 0;
    // Number of files that finished either way, success or failure, used to detect the end of a
    // batch that had failures.
    private int total_counter = 0;
    FontFamily selectedFontFamily;

    // Copy of the fonts in the current batch; buildLocalFontList rewrites their URLs to local file
    // URIs.
    ArrayList<FontItem> selectedFontList = new ArrayList<>();
    // File URIs of fonts that were copied over from the old base folder instead of being
    // downloaded.
    ArrayList<String> moveFiles = new ArrayList<>();
    private ProgressBar perProgressBar;
    private TextView txtPerProgress;
    private boolean clickRecentKeyword = false;

    static {
        // Touch the shared configuration so its static state is initialised
        AppConstants settings = AppConstants.settings;
        int logLevel = AnalyticsLogger.logLevel;
    }

    public FontSearchFragment() {
        // Required empty public constructor
    }

    public static String getLogTag() {
        return "mL";
    }

    // Called when a font search request fails
    public static void handleFontSearchError(FontSearchFragment fragment, int page, boolean refresh) {
        // Both placeholder kinds are taken off first, so the size check below sees only real
        // families.
        fragment.removeFontLoadingFooter();
        fragment.removeFontLoadingItem();
        // The error view appears only for a failed first page that left the list empty. Failures
        // on later pages keep the families that are already shown.
        if (page == 1) {
            ArrayList<FontFamily> fontFamilies = fragment.fontFamilies;
            if (fontFamilies == null || fontFamilies.size() == 0) {
                fragment.updateCatalogErrorView();
            }
        }
        // On a refresh, the adapter's loading flag is cleared, and the notify runnable is posted
        // to the list's message queue so it runs after the current layout pass.
        if (refresh) {
            FontSearchFamilyAdapter familyAdapter = fragment.obFontSearchFamilyAdapter;
            if (familyAdapter != null) {
                RecyclerView listAllFont = fragment.listAllFont;
                if (listAllFont != null) {
                    familyAdapter.isLoading = Boolean.FALSE;
                    listAllFont.post(new NotifyRunnable(fragment, 1));
                }
            }
        }
    }

    public static void hideCatalogErrorView(FontSearchFragment fragment) {
        if (fragment.errorView_catalog != null && fragment.errorProgressBar_search != null) {
            fragment.errorView_catalog.setVisibility(View.GONE);
            fragment.errorProgressBar_search.setVisibility(View.GONE);
        }
    }

    public static void stopCatalogRefreshing(FontSearchFragment fragment) {
        if (fragment.swipeRefresh_catalog != null) {
            fragment.swipeRefresh_catalog.setRefreshing(false);
        }
    }

    // Returns the families of the given list that are not shown yet
    public static ArrayList<FontFamily> filterNewFontFamilies(FontSearchFragment fragment, ArrayList<FontFamily> list) {
        // When nothing is shown yet, the whole incoming list is returned. Otherwise a family is
        // kept only if no shown family has the same catalog id. Example: shown ids {5, 7} and
        // incoming ids {7, 9} give back only 9. The comparison is a nested loop, so the cost grows
        // with shown times incoming.
        ArrayList<FontFamily> newFamilies = new ArrayList<>();
        if (fragment.fontFamilies != null && fragment.fontFamilies.size() == 0) {
            newFamilies.clear();
            newFamilies.addAll(list);
        } else if (fragment.fontFamilies != null && list != null && list.size() != 0) {
            for (FontFamily family : list) {
                int catalogId = family.getCatalogId();
                boolean exists = false;
                for (FontFamily shown : fragment.fontFamilies) {
                    if (shown != null && shown.getCatalogId() != null && shown.getCatalogId().intValue() == catalogId) {
                        exists = true;
                    }
                }
                if (!exists) {
                    newFamilies.add(family);
                }
            }
        }
        return newFamilies;
    }

    public static FontLogEventListener getLogEventListener(FontSearchFragment fragment) {
        return fragment.obFontFirebaseLogEventListener;
    }

    // With families present, the empty, error and progress views are all hidden. With none, only
    // the empty view is shown and the error view hidden; the progress bar is left as it is in that
    // case.
    public static void updateCatalogEmptyView(FontSearchFragment fragment) {
        if (fragment.errorView_catalog != null && fragment.errorProgressBar_catalog != null && fragment.emptyView_catalog != null) {
            if (fragment.fontFamilies != null && fragment.fontFamilies.size() != 0) {
                fragment.emptyView_catalog.setVisibility(View.GONE);
                fragment.errorView_catalog.setVisibility(View.GONE);
                fragment.errorProgressBar_catalog.setVisibility(View.GONE);
            } else {
                fragment.emptyView_catalog.setVisibility(View.VISIBLE);
                fragment.errorView_catalog.setVisibility(View.GONE);
            }
        }
    }

    public static void hideSearchErrorView(FontSearchFragment fragment) {
        if (fragment.errorView_search != null && fragment.errorProgressBar_search != null) {
            fragment.errorView_search.setVisibility(View.GONE);
            fragment.errorProgressBar_search.setVisibility(View.GONE);
        }
    }

    // Returns the tags of the given list that are not shown yet
    public static ArrayList<Tag> filterNewTags(FontSearchFragment fragment, ArrayList<Tag> list) {
        // Same rule as filterNewFontFamilies but keyed on the tag id. Example: shown ids {1, 2}
        // and incoming ids {2, 3, 4} give back 3 and 4.
        ArrayList<Tag> newTags = new ArrayList<>();
        if (fragment.tagList != null && fragment.tagList.size() == 0) {
            newTags.clear();
            newTags.addAll(list);
        } else if (fragment.tagList != null && list != null && list.size() != 0) {
            for (Tag tag : list) {
                int id = tag.getId();
                boolean exists = false;
                for (Tag shown : fragment.tagList) {
                    if (shown != null && shown.getId() == id) {
                        exists = true;
                    }
                }
                if (!exists) {
                    newTags.add(tag);
                }
            }
        }
        return newTags;
    }

    // Called when loading the tag list fails
    public static void handleTagListError(FontSearchFragment fragment, int page, boolean refresh) {
        // Footer and marker are removed first so the list holds only real tags before the
        // emptiness check.
        fragment.removeTagLoadingFooter();
        fragment.removeTagLoadingItem();
        if (page == 1) {
            ArrayList<Tag> tagList = fragment.tagList;
            // On page 1, with no tags and a live adapter, the search error view is shown and
            // logged.
            if ((tagList == null || tagList.size() == 0) && fragment.adapter != null) {
                ArrayList<Tag> offlineTags = new ArrayList<>();
                if (offlineTags.size() > 0) {
                    fragment.tagList.addAll(offlineTags);
                    FontTagAdapter tagAdapter = fragment.adapter;
                    tagAdapter.notifyItemInserted(tagAdapter.tags.size());
                } else {
                    fragment.updateTagErrorView();
                    Log.e("mL", "appendOfflineData: show error view");
                }
            }
        }
        // Mirrors the refresh handling in handleFontSearchError, but for the tag list and its
        // recycler view.
        if (refresh) {
            FontTagAdapter tagAdapter = fragment.adapter;
            if (tagAdapter != null) {
                RecyclerView tagRecyclerView = fragment.tagRecyclerView;
                if (tagRecyclerView != null && fragment.tagList != null) {
                    tagAdapter.isLoading = Boolean.FALSE;
                    tagRecyclerView.post(new NotifyRunnable(fragment, 0));
                }
            }
        }
    }

    // Shows the clear icon and a sibling text view, found through the icon's parent, so both
    // appear together.
    public static void showClearButton(FontSearchFragment fragment) {
        if (fragment.btnClearEdtTx != null) {
            fragment.btnClearEdtTx.setVisibility(View.VISIBLE);
            ((View) fragment.btnClearEdtTx.getParent()).findViewById(com.bg.resumemaker.R.id.txtClearEdtTx).setVisibility(View.VISIBLE);
        }
    }

    // Moves already stored font files into the catalog folder or downloads the missing ones
    public static void downloadFonts(FontSearchFragment fragment, ArrayList<FontItem> fonts) {
        // The batch is copied into selectedFontList so buildLocalFontList can later point each
        // font at its local file.
        if (fragment.selectedFontList != null) {
            fragment.selectedFontList.clear();
            fragment.selectedFontList.addAll(fonts);
        }
        if (fragment.moveFiles != null) {
            fragment.moveFiles.clear();
        }
        // Counters are reset before the loop because onDownloadCounted compares them against
        // counter to detect the end of the batch.
        fragment.download_counter = 0;
        fragment.total_counter = 0;
        // counter must be set before any file is counted. Files that already exist locally are
        // counted synchronously inside this loop.
        fragment.counter = fonts.size();
        for (FontItem font : fonts) {
            int catalogId = font.getCatalogId();
            String fontUrl = font.getFontUrl();
            String fontFile = font.getFontFile();
            if (fragment.storage != null) {
                int logLevel = AnalyticsLogger.logLevel;
                // Spaces in the URL are encoded, e.g. "a b.ttf" becomes "a%20b.ttf"; other
                // characters are left as they are.
                String downloadUrl = fontUrl.replace(" ", "%20");
                // Each catalog gets its own folder under the font root, named by the catalog id,
                // e.g. id 12 gives fontRootPath/12.
                String fontDir = FontConfig.fontRootPath + "/" + catalogId;
                fragment.storage.createDirectory(fontDir);
                // A file already in the catalog folder needs no move and no download.
                boolean exists = fragment.storage.isFileExist(fontDir + "/" + fontFile);
                DebugLog.log();
                DebugLog.log();
                DebugLog.log();
                DebugLog.log();
                // A missing file is first looked for in the older base folder. If it is found
                // there, it is copied across rather than downloaded again.
                if (!exists) {
                    if (fragment.storage.isDirectoryExist(FontConfig.fontBaseDir)) {
                        if (fragment.storage.isFileExist(FontConfig.fontBaseDir + "/" + fontFile)) {
                            String oldPath = FontConfig.fontBaseDir + "/" + fontFile;
                            // The old copy is deleted only when the copy reports success, so a
                            // failed copy leaves the source in place.
                            if (fragment.storage.copyFile(oldPath, fontDir + "/" + fontFile)) {
                                new File(oldPath).delete();
                            }
                            // Success is decided by whether the target file now exists, not by the
                            // copy's return value. If it is still missing, control falls through
                            // to the download below.
                            if (fragment.storage.isFileExist(fontDir + "/" + fontFile)) {
                                DebugLog.log();
                                fragment.updateDownloadProgress(100);
                                fragment.onDownloadCounted(true);
                                // The old location is recorded as a file URI in moveFiles for this
                                // moved file.
                                fragment.moveFiles.add(AnalyticsLogger.toFileUri(FontConfig.fontBaseDir + "/" + fontFile));
                                continue;
                            }
                            DebugLog.log();
                        }
                    }
                    // The download writes to the same folder and file name that the existence
                    // checks used. The completion listener gets both so it can locate the result.
                    DownloadTask request = AppUtils.buildRequest(downloadUrl, fontDir, fontFile).build();
                    request.prefetchA = new DownloadStateListener(17);
                    request.prefetchB = new DownloadStateListener(16);
                    request.listener = new ItemSelectListener(fragment);
                    // Download results arrive asynchronously through the listeners, so this loop
                    // does not wait and goes on to the next font.
                    request.enqueue(new DownloadCompleteListener(fragment, fontDir, fontFile));
                    continue;
                }
                // For a file that already exists, progress is pushed to 100 for this file before
                // it is counted as done. updateDownloadProgress reads download_counter before
                // onDownloadCounted raises it.
                AnalyticsLogger.toFileUri(fontDir + "/" + fontFile);
                DebugLog.log();
                fragment.updateDownloadProgress(100);
                fragment.onDownloadCounted(true);
            }
        }
    }

    // Returns to the tag picker. The clear controls are hidden, the tag layout is shown, and the
    // family list is emptied with the adapter's page reset to 1, so the next search starts from
    // the first page.
    public static void showSearchTagLayout(FontSearchFragment fragment) {
        if (fragment.btnClearEdtTx != null) {
            fragment.btnClearEdtTx.setVisibility(View.GONE);
            ((View) fragment.btnClearEdtTx.getParent()).findViewById(com.bg.resumemaker.R.id.txtClearEdtTx).setVisibility(View.GONE);
        }
        if (fragment.laySearchTag != null && fragment.layFontCatalog != null) {
            fragment.laySearchTag.setVisibility(View.VISIBLE);
            fragment.layFontCatalog.setVisibility(View.GONE);
        }
        if (fragment.fontFamilies != null) {
            fragment.fontFamilies.clear();
            if (fragment.obFontSearchFamilyAdapter != null) {
                fragment.obFontSearchFamilyAdapter.currentPage = 1;
                fragment.obFontSearchFamilyAdapter.notifyDataSetChanged();
            }
        }
        if (fragment.errorView_catalog != null && fragment.errorProgressBar_search != null) {
            fragment.errorView_catalog.setVisibility(View.GONE);
            fragment.errorProgressBar_search.setVisibility(View.GONE);
        }
        if (fragment.emptyView_catalog != null && fragment.errorProgressBar_catalog != null) {
            fragment.emptyView_catalog.setVisibility(View.GONE);
            fragment.errorProgressBar_catalog.setVisibility(View.GONE);
        }
    }

    // Points the selected fonts to their files in the catalog folder
    public static ArrayList<FontItem> buildLocalFontList(FontSearchFragment fragment, int catalogId) {
        // Each selected font object is changed in place: its URL is replaced with a file URI under
        // fontRootPath/catalogId. The returned list holds those same objects. Fonts with a null or
        // empty URL are left out.
        ArrayList<FontItem> list = new ArrayList<>();
        if (fragment.selectedFontList != null) {
            for (FontItem font : fragment.selectedFontList) {
                if (font.getFontUrl() != null && !font.getFontUrl().equals("")) {
                    String fontFile = font.getFontFile();
                    font.setFontUrl(AnalyticsLogger.toFileUri(FontConfig.fontRootPath + "/" + catalogId + "/" + fontFile));
                    list.add(font);
                }
            }
        }
        return list;
    }

    // Uses the Gson instance from FontConfig rather than the fragment's own field, so it does not
    // depend on the fragment's gson being set.
    public static FamilyListResponse parseFamilyListResponse(FontSearchFragment fragment, String json) {
        return FontConfig.getInstance().getGson().fromJson(json, FamilyListResponse.class);
    }

    // Stores the response as a JSON string in preferences so it can be read back later with
    // parseFamilyListResponse.
    public static void saveFamilyListResponse(FontSearchFragment fragment, FamilyListResponse response) {
        PrefsManager.getInstance().setFontFamilyResponse(FontConfig.getInstance().getGson().toJson(response));
    }

    // The list is cleared and the adapter notified before the request, so old tags vanish at once
    // and page 1 refills the list.
    public static void reloadTags(FontSearchFragment fragment) {
        if (fragment.tagList != null) {
            fragment.tagList.clear();
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.loadTagPage(1, true);
    }

    // Called from both onDestroy and onDetach. Each step checks before clearing, so a second call
    // does nothing. After it runs the data lists are null, which is why the methods above check
    // them before use.
    public final void releaseResources() {
        if (activity != null) activity = null;
        if (gson != null) gson = null;
        if (activity != null) activity = null;
        if (storage != null) storage = null;

        if (download_counter != 0) download_counter = 0;
        if (counter != 0) counter = 0;
        if (total_counter != 0) total_counter = 0;

        if (selectedFontFamily != null) selectedFontFamily = null;
        if (selectedFontList != null) {
            selectedFontList.clear();
            selectedFontList = null;
        }
        if (moveFiles != null) {
            moveFiles.clear();
            moveFiles = null;
        }
        if (fontFamilies != null) {
            fontFamilies.clear();
            fontFamilies = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only if absent; loadTagPage also recreates it, because releaseResources nulls
        // it.
        if (gson == null) gson = new Gson();

        //Creation of an object of FileUtils class to read and write files
        storage = new FileUtils(activity);
        FontConfig.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View fields are looked up here. Click listeners for the error views and text field are
        // attached later in onViewCreated.
        View view = inflater.inflate(ActivityLayoutIds.ob_font_search_fragment_layout, container, false);

        //Set the toolbar title
        setToolbarTitle(ResIds.ob_font_search_title);

        adaptiveBannerFrameLayout = view.findViewById(ViewIdResources.bannerAdView);
        listAllFont = view.findViewById(ViewIdResources.listAllFont);
        laySearchTag = view.findViewById(ViewIdResources.laySearchTag);
        anchorView = view.findViewById(ViewIdResources.anchorView);
        layFontCatalog = view.findViewById(ViewIdResources.layFontCatalog);
        searchTagText = view.findViewById(ViewIdResources.searchFont);
        btnClearEdtTx = view.findViewById(ViewIdResources.btnClearEdtTx);
        btnSearchFont = view.findViewById(ViewIdResources.btnSearchFont);

        emptyView_search = view.findViewById(ViewIdResources.emptyView_search);
        errorView_search = view.findViewById(ViewIdResources.errorView_search);
        errorProgressBar_search = view.findViewById(ViewIdResources.errorProgressBar);

        emptyView_catalog = view.findViewById(ViewIdResources.emptyView_catalog);
        errorView_catalog = view.findViewById(ViewIdResources.errorView_catalog);
        errorProgressBar_catalog = view.findViewById(ViewIdResources.errorProgressBar_catalog);

        tagRecyclerView = view.findViewById(ViewIdResources.tagsRecyclerView);
        tagsHistoryRecyclerView = view.findViewById(ViewIdResources.tagsHistoryRecyclerView);
        swipeRefresh_catalog = view.findViewById(ViewIdResources.swipeRefresh);
        // Pull-to-refresh is enabled only when FontConfig reports isFontReady at the time the view
        // is created.
        swipeRefresh_catalog.setEnabled(FontConfig.getInstance().isFontReady);


        TextView labelError = view.findViewById(ViewIdResources.labelError);
        // Both error labels use the same format string, filled with the app name.
        labelError.setText(String.format(getString(ResIds.ob_font_err_error_list), getString(ResIds.app_name)));

        TextView labelError_catalog = view.findViewById(ViewIdResources.labelError_catalog);
        labelError_catalog.setText(String.format(getString(ResIds.ob_font_err_error_list), getString(ResIds.app_name)));


        // Both buttons must exist before either listener is set; onClick tells them apart by view
        // id.
        if (btnClearEdtTx != null && btnSearchFont != null) {
            btnClearEdtTx.setOnClickListener(this);
            btnSearchFont.setOnClickListener(this);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Takes the activity from the base class field rather than from the context argument.
        // onCreate runs after onAttach, so this value is ready when FileUtils is built.
        this.activity = baseActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("mL", "onDestroy: ");
        // Clears the data lists and counters; view references are cleared separately in
        // onDestroyView.
        releaseResources();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("mL", "onDetach: ");
        // Runs the same release as onDestroy; the null checks inside make the repeat call
        // harmless.
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("mL", "onDestroyView: ");

        // The adapter listener is unset and each recycler view's adapter detached, so neither the
        // adapters nor the views keep pointing at this fragment or at the destroyed view tree.
        if (adapter != null) {
            adapter.listener = null;
            adapter = null;
        }
        if (tagList != null) {
            tagList.clear();
        }
        if (tagRecyclerView != null) {
            tagRecyclerView.setAdapter(null);
            tagRecyclerView = null;
        }

        if (btnClearEdtTx != null) btnClearEdtTx = null;
        if (btnSearchFont != null) btnSearchFont = null;

        if (listAllFont != null) {
            listAllFont.setAdapter(null);
            listAllFont = null;
        }

        if (searchTagText != null) {
            searchTagText.setAdapter(null);
            searchTagText = null;
        }

        if (errorView_search != null) errorView_search = null;
        if (errorView_catalog != null) errorView_catalog = null;

        if (errorProgressBar_search != null) errorProgressBar_search = null;
        if (errorProgressBar_catalog != null) errorProgressBar_catalog = null;

        if (swipeRefresh_catalog != null) {
            swipeRefresh_catalog.setOnRefreshListener(null);
            swipeRefresh_catalog = null;
        }

        if (obFontSearchFamilyAdapter != null) {
            obFontSearchFamilyAdapter.itemClickListener = null;
            obFontSearchFamilyAdapter = null;
        }

        if (emptyView_search != null) emptyView_search = null;
        if (emptyView_catalog != null) emptyView_catalog = null;

        if (errorView_search != null) {
            errorView_search.setOnClickListener(null);
            errorView_search = null;
        }

        if (errorView_catalog != null) {
            errorView_catalog.setOnClickListener(null);
            errorView_catalog = null;
        }
        // The native-ad download dialog is dismissed with the view so it is not left showing over
        // a fragment without a view.
        if (dialog != null) dialog.dismiss();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (searchTagText != null) {
            searchTagText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ob_font_ic_search_new, 0, 0, 0);
        }

        // The banner is loaded only for users without a purchase and only while the activity is
        // usable; otherwise its frame is hidden.
        if (!FontConfig.getInstance().isPurchased && AnalyticsLogger.isActivityValid(activity)) {
            if (adaptiveBannerFrameLayout != null) {
                adaptiveBannerFrameLayout.setVisibility(View.VISIBLE);
                AdManager adManager = AdManager.getInstance();
                adManager.loadAdaptiveBanner(adaptiveBannerFrameLayout, activity, AdPosition.TOP);
            }
        } else {
            if (adaptiveBannerFrameLayout != null) {
                adaptiveBannerFrameLayout.setVisibility(View.GONE);
            }
        }
        if (AnalyticsLogger.isActivityValid(activity) && isAdded()) {
            swipeRefresh_catalog.setColorSchemeColors(ContextCompat.getColor(activity, ColorResIds.obFontColorStart), ContextCompat.getColor(activity, ColorResIds.colorAccent), ContextCompat.getColor(activity, ColorResIds.obFontColorEnd));
        }
        // Pull-to-refresh and the family adapter's refresh hook each get their own
        // FontPageListener bound to this fragment.
        swipeRefresh_catalog.setOnRefreshListener(new FontPageListener(this));


        searchTagText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchTagText.addTextChangedListener(new LinkTextWatcher(this, 2));

        errorView_search.setOnClickListener(new ViewClickListener(this, 0));
        errorView_catalog.setOnClickListener(new ViewClickListener(this, 1));

        // The history list is refilled in place from preferences so the adapter created below
        // shows the saved keywords.
        if (recentTagsHistoryList != null) {
            recentTagsHistoryList.clear();
            recentTagsHistoryList.addAll(PrefsManager.getInstance().getRecentHistoryList());
        }

        if (AnalyticsLogger.isActivityValid(activity) && isAdded() && tagRecyclerView != null && tagList != null) {
            tagList.clear();
            Context mContext = activity.getApplicationContext();
            LinearLayoutManager llm = new LinearLayoutManager(mContext);

            tagRecyclerView.setLayoutManager(llm);

            // The adapter starts in the loading state on page 1. Its tags field is then set to the
            // fragment's own tagList, so adding to or removing from tagList changes what the
            // adapter shows.
            FontTagAdapter tagAdapter = new FontTagAdapter();
            tagAdapter.tags = new ArrayList<>();
            tagAdapter.isLoading = Boolean.TRUE;
            tagAdapter.isLastPageReached = Boolean.FALSE;
            tagAdapter.currentPage = 1;
            tagAdapter.tags = tagList;
            if (tagRecyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) tagRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Infinite scrolling is attached only if the layout manager just set is
                    // present.
                    tagRecyclerView.addOnScrollListener(new EndlessScrollListener(tagAdapter, layoutManager, 3));
                }
            } else {
                Log.i("pL", "recyclerView getting Null ");
            }
            adapter = tagAdapter;
            adapter.listener = this;
            adapter.itemHandler = new ItemSelectListener(this);
            adapter.loadMoreHandler = this;
            tagRecyclerView.setAdapter(adapter);

        }


        // The history row is made visible only when there is at least one saved keyword;
        // saveRecentTag later toggles it both ways.
        if (tagsHistoryRecyclerView != null
                && recentTagsHistoryList != null
                && recentTagsHistoryList.size() > 0) {
            tagsHistoryRecyclerView.setVisibility(View.VISIBLE);
        }


        if (tagsHistoryRecyclerView != null && recentTagsHistoryList != null && AnalyticsLogger.isActivityValid(activity) && isAdded()) {
            Context mContext = activity.getApplicationContext();
            LinearLayoutManager llm = new LinearLayoutManager(mContext);
            tagsHistoryRecyclerView.setLayoutManager(llm);
            // The history adapter shares recentTagsHistoryList, so saveRecentTag only needs to
            // refill that list and call notifyDataSetChanged.
            TagHistoryAdapter historyAdapter = new TagHistoryAdapter();
            historyAdapter.isLoading = Boolean.TRUE;
            historyAdapter.tags = recentTagsHistoryList;
            if (tagsHistoryRecyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) tagsHistoryRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    tagsHistoryRecyclerView.addOnScrollListener(new EndlessScrollListener(historyAdapter, layoutManager, 4));
                }
            } else {
                Log.i("rL", "recyclerView getting Null ");
            }
            tagHistoryAdapter = historyAdapter;
            tagHistoryAdapter.tagClickListener = this;
            tagsHistoryRecyclerView.setAdapter(tagHistoryAdapter);
        }


        // The first tag page is requested only after the adapter is in place, so the response has
        // an adapter to notify.
        if (tagList != null) tagList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        loadTagPage(1, true);

        if (fontFamilies != null) {
            fontFamilies.clear();

        }
        if (listAllFont != null && AnalyticsLogger.isActivityValid(activity) && isAdded()) {

            // Families are shown two per row. GridSpanSizeLookup below lets the adapter decide per
            // item how many columns it takes.
            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            listAllFont.setLayoutManager(manager);

            Activity mContext = activity;
            RecyclerView recyclerView = listAllFont;
            // The placeholder image is chosen by FontConfig's hasLoaded flag.
            Drawable placeHolderId = ContextCompat.getDrawable(mContext, FontConfig.getInstance().hasLoaded ? DrawableRes.ob_glide_app_img_loader_trans : DrawableRes.ob_glide_app_img_loader);
            ImageLoader obGlideApp = new ImageLoader(mContext, placeHolderId);

            ArrayList<FontFamily> fontLstFont = fontFamilies;

            FontSearchFamilyAdapter familyAdapter = new FontSearchFamilyAdapter();
            familyAdapter.fontFamilies = new ArrayList<>();
            familyAdapter.isLoading = Boolean.TRUE;
            familyAdapter.isLastPageReached = Boolean.FALSE;
            familyAdapter.currentPage = 1;
            familyAdapter.activity = mContext;
            familyAdapter.imageLoader = obGlideApp;
            // As with the tags, the adapter holds the fragment's own fontFamilies list rather than
            // a copy.
            familyAdapter.fontFamilies = fontLstFont;
            familyAdapter.previewType = FontConfig.getInstance().previewType;
            BitmapUtils.getScreenWidth(mContext);
            if (recyclerView != null) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(familyAdapter));

                    recyclerView.setLayoutManager(gridLayoutManager);

                    recyclerView.addOnScrollListener(new EndlessScrollListener(
                            familyAdapter, gridLayoutManager, 2));
                }
            } else {
                DebugLog.log();
            }

            obFontSearchFamilyAdapter = familyAdapter;
            obFontSearchFamilyAdapter.itemClickListener = this;
            listAllFont.setAdapter(obFontSearchFamilyAdapter);
        }
        // These hooks are set outside the block above, so they rely on the family adapter having
        // been created there.
        obFontSearchFamilyAdapter.refreshListener = new FontPageListener(this);
        obFontSearchFamilyAdapter.loadMoreListener = this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from another activity resets the active search, so the same tag can be
        // applied again afterwards.
        super.onActivityResult(requestCode, resultCode, data);

        //Emptying search tag
        currSearchTag = "";

        //If edittext for search is not null
        if (searchTagText != null && !searchTagText.getText().toString().isEmpty()) searchTagText.setText("");
    }

    @Override
    public void onClick(View v) {
        // Search uses the trimmed text and does nothing when it is empty. Clear empties the field
        // and the results but does not start a new search.
        int id = v.getId();
        if (id == ViewIdResources.btnSearchFont) {//If search button is pressed
            DebugLog.log();
            if (searchTagText != null && AnalyticsLogger.isActivityValid(activity)) {
                //Getting string from the edittext View
                String query = searchTagText.getText().toString().trim();
                if (!query.isEmpty()) {
                    applySearchTag(query);

                    if (searchTagText != null) {
                        searchTagText.dismissDropDown();

                    }

                    AnalyticsLogger.hideSoftKeyboard(activity);

                }
            }

        } else if (id == ViewIdResources.btnClearEdtTx) {
            //If clear button is pressed, erasing the content
            if (searchTagText != null) {
                searchTagText.setText("");
                currSearchTag = "";
                //Clearing everything from the Arraylist and notifying the adapter

                if (fontFamilies != null) {
                    // The page is reset to 1 so the next load-more or search begins from the first
                    // page.
                    fontFamilies.clear();
                    if (obFontSearchFamilyAdapter != null) {
                        obFontSearchFamilyAdapter.currentPage = 1;
                        obFontSearchFamilyAdapter.notifyDataSetChanged();

                    }
                }
            }
        }

    }

    // Posts an empty JSON object to the default font URL and parses a LoginResponse. The caller
    // code, page and refresh flag go to the response and error listeners: 1 comes from
    // loadTagPage, 2 from searchFonts, 3 from downloadFontFamily.
    public final void requestFontCatalogPage(int calling_from, int page, boolean refresh) {

        final String fontApi = FontConfig.getInstance().defaultFontUrl;

        DebugLog.log();
        AdsRequest sessionRequest = new AdsRequest(FontConfig.getInstance().defaultFontUrl, "{}", LoginResponse.class, null,
                new TokenResponseListener(this, calling_from, page, refresh),
                new TokenErrorListener(this, calling_from, page));

        if (AnalyticsLogger.isActivityValid(activity) && isAdded()) {
            sessionRequest.setShouldCache(false);
            // Volley retry policy: 60-second timeout, one retry, backoff multiplier 1. The request
            // is only queued while the activity is valid and the fragment is added.
            sessionRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1));
            TypedHolder.getInstance(activity).addRequest(sessionRequest);
        }
    }

    // Asks the search API for one page of families matching the query, ten per page. Results go to
    // SearchResponseListener with the page and query. Errors go to SearchErrorListener, which also
    // receives the refresh flag.
    public final void searchFonts(String searchQuery, final int offset, final Boolean refresh) {

        // Remove the loading item before requesting the next page
        removeFontLoadingItem();

        final String fontApi = FontConfig.getInstance().searchFontApiUrl;

        final String token = FontConfig.getInstance().authToken;
        // Without a token no search is sent; the page and refresh flag are passed on with caller
        // code 2.
        if ((token == null || token.length() == 0)) {

            // 2 -> searchFonts
            requestFontCatalogPage(2, offset, refresh);
            return;
        }


        // The filter fixes featured to 0, platform to 1 and an empty country code; only the query
        // and page change between calls.
        final CatalogFilter category = new CatalogFilter();
        category.setSubCategoryId(FontConfig.getInstance().subCategoryId);
        category.setSearchCategory(searchQuery);
        category.setIsFeatured(0);
        category.setPage(offset);
        category.setItemCount(10);
        category.setPlatform(1);
        category.setCountryCode("");

        String request_json = FontConfig.getInstance().getGson().toJson(category, CatalogFilter.class);
        DebugLog.log();
        // The last-page flag is cleared so the scroll listener may ask for further pages after
        // this one.
        if (obFontSearchFamilyAdapter != null) obFontSearchFamilyAdapter.isLastPageReached = false;
        if (swipeRefresh_catalog != null) swipeRefresh_catalog.setRefreshing(true);

        DebugLog.log();
        HashMap<String, String> headers = new HashMap<>();
        // The token is sent as a Bearer Authorization header.
        headers.put("Authorization", "Bearer " + token);

        AdsRequest sessionRequest = new AdsRequest(fontApi, request_json, FamilyListResponse.class, headers,
                new SearchResponseListener(this, offset, searchQuery),
                new SearchErrorListener(this, searchQuery, offset, refresh));


        if (AnalyticsLogger.isActivityValid(activity) && isAdded()) {
            sessionRequest.addParam("api_name", fontApi);
            sessionRequest.addParam("request_json", request_json);
            sessionRequest.setShouldCache(true);
            // Caching is kept on for the request. When FontConfig disables caching, the stored
            // entry for this key is marked stale without being fully expired, so the next response
            // replaces it.
            if (FontConfig.getInstance().isCacheEnabled) {
                sessionRequest.enableCache();
            } else {
                TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(sessionRequest.getCacheKey(), false);

            }
            sessionRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1));
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(

                    sessionRequest);

        }

    }

    // Asks the family API for the fonts of one catalog and shows download progress while the
    // request runs. The response goes to FontListResponseListener, and errors go to
    // DownloadErrorListener with the catalog id.
    public final void downloadFontFamily(final int categoryId) {
        final String fontApi = FontConfig.getInstance().fontFamilyApiUrl;

        final String token = FontConfig.getInstance().authToken;
        if (token == null || token.length() == 0) {

            // 3 -> Download Font Family
            requestFontCatalogPage(3, categoryId, true);
            return;
        }


        final CatalogFilter category = new CatalogFilter();
        category.setCatalogId(categoryId);

        String request_json = FontConfig.getInstance().getGson().toJson(category, CatalogFilter.class);
        DebugLog.log();


        // The running flag is set before the request so further taps on families are ignored until
        // onDownloadFailed clears it.
        isDownloadingTaskRunning = true;
        lastPercentage = 0;

        // The plain progress dialog is used when the user has a purchase, native ads are off or no
        // ad ids exist. In every other case a dialog with a native ad and its own progress bar is
        // built.
        if (FontConfig.getInstance().isPurchased || !FontConfig.getInstance().isNativeAdEnabled || FontConfig.getInstance().getNativeAdIds().size() == 0) {
            showDefaultProgressDialogWithoutHide(getString(ResIds.ob_font_downloading), "", 0);
        } else if (AnalyticsLogger.isActivityValid(activity)) {
            try {

                // The inflated progress views are kept in fields so updateDownloadProgress can
                // update them while files arrive.
                View alertView = getLayoutInflater().inflate(ActivityLayoutIds.ob_font_download_native_ad_dialog, null);
                FrameLayout adContainerView = alertView.findViewById(ViewIdResources.adView_F);
                perProgressBar = alertView.findViewById(ViewIdResources.progressBar);
                txtPerProgress = alertView.findViewById(ViewIdResources.txtProgress);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, StyleRes.obFontPickerAlertDialog);

                if (AdManager.getInstance() != null && !FontConfig.getInstance().isPurchased && AnalyticsLogger.isActivityValid(activity)) {
                    AdManager.getInstance().loadNativeAd(activity, adContainerView);
                }
                // The dialog cannot be cancelled by the user; it is closed by onDownloadFailed,
                // onDestroyView or a zero counter in updateDownloadProgress.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setView(alertView);
                dialog = alertDialogBuilder.create();

                dialog.show();
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }


        DebugLog.log();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);

        AdsRequest sessionRequest = new AdsRequest(fontApi, request_json, FontResponse.class, headers,
                new FontListResponseListener(this),
                new DownloadErrorListener(this, categoryId));

        if (AnalyticsLogger.isActivityValid(activity) && isAdded()) {
            sessionRequest.setShouldCache(false);
            sessionRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1));
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(sessionRequest);
        }
    }

    // Requests one page of tags, ten per page, with the template type set to 2. Any marker entry
    // is removed first, so a failed request does not leave it in the list.
    public final void loadTagPage(final int offset, final boolean refresh) {
        final String fontApi = FontConfig.getInstance().tagListApiUrl;
        removeTagLoadingItem();

        final String token = FontConfig.getInstance().authToken;
        if (token == null || token.length() == 0) {

            // 1 -> Tag List
            requestFontCatalogPage(1, offset, refresh);
            return;
        }

        final CatalogFilter category = new CatalogFilter();
        category.setSubCategoryId(FontConfig.getInstance().subCategoryId);
        category.setIsTemplate(2);
        category.setItemCount(10);
        category.setPage(offset);

        // Recreated on demand because releaseResources sets gson to null.
        if (gson == null) {
            gson = new Gson();
        }

        String request_json = gson.toJson(category, CatalogFilter.class);

        // Clearing the last-page flag lets scrolling ask for the next tag page.
        if (adapter != null) adapter.isLastPageReached = false;

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        Log.i("mL", "API_TO_CALL: " + fontApi + "\tRequest: \n" + request_json);
        AdsRequest sessionRequest = new AdsRequest(fontApi, request_json, TagListResponse.class, headers,
                new TagListResponseListener(this, offset),
                new FetchErrorListener(this, offset, refresh));
        if (AnalyticsLogger.isActivityValid(activity) && isAdded()) {
            sessionRequest.addParam("api_name", fontApi);
            sessionRequest.addParam("request_json", request_json);
            sessionRequest.setShouldCache(true);
            if (FontConfig.getInstance().isCacheEnabled) {
                sessionRequest.enableCache();
            } else {
                TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(sessionRequest.getCacheKey(), false);

            }
            sessionRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1));
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(sessionRequest);
        }
    }

    // Shows the catalog layout for a tag, puts the tag in the search field, saves it to the
    // history and restarts the result list from page 1. Exceptions are caught and printed, so a
    // failure leaves the screen as it was.
    public final void applySearchTag(String searchTag) {
        try {
            // The same tag, compared ignoring case, is not reloaded, e.g. an active "Serif" blocks
            // "serif". An empty current tag never blocks.
            if (currSearchTag != null && !currSearchTag.isEmpty() && currSearchTag.equalsIgnoreCase(searchTag))
                return;
            if (laySearchTag != null && layFontCatalog != null && currSearchTag != null && searchTagText != null) {
                laySearchTag.setVisibility(View.GONE);
                layFontCatalog.setVisibility(View.VISIBLE);
                currSearchTag = searchTag;
                searchTagText.setText(currSearchTag);
                searchTagText.setSelection(currSearchTag.length());
                saveRecentTag(searchTag, false);
            }

            // Runs even when the view checks above fail. The search then uses whatever text is in
            // the field, not the searchTag argument.
            clearFontResults();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Hides both kinds of progress dialog and clears the running flag so another family can be
    // chosen. The snackbar appears only when hideDialog is true.
    public final void onDownloadFailed(boolean hideDialog) {
        hideDefaultProgressBar();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (hideDialog) {
            AnalyticsLogger.showSnackbar(baseActivity, btnSearchFont, anchorView, getString(ResIds.ob_font_err_try_again));
        }
        isDownloadingTaskRunning = false;
    }

    // Removes the marker entry with id -11 when it is last or second to last in the list, and
    // tells the adapter which row went away.
    public final void removeTagLoadingItem() {
        try {
            if (tagList != null && tagList.size() > 0 && tagList.get(tagList.size() - 1) != null && tagList.get(tagList.size() - 1).getId() == -11 && adapter != null) {
                tagList.remove(tagList.size() - 1);
                // The position notified is the removed index: the new size here, one less in the
                // second-to-last case below.
                adapter.notifyItemRemoved(tagList.size());
                DebugLog.log();
            } else if (tagList != null && tagList.size() > 1 && tagList.get(tagList.size() - 2) != null && tagList.get(tagList.size() - 2).getId() == -11 && adapter != null) {
                tagList.remove(tagList.size() - 2);
                adapter.notifyItemRemoved(tagList.size() - 1);
                DebugLog.log();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Same last or second-to-last rule as removeTagLoadingItem, matched on a catalog id of -11 and
    // guarded against a null catalog id. Example: with five entries and the marker at index 3,
    // index 3 is removed and row 3 is notified.
    public final void removeFontLoadingItem() {
        try {
            if (fontFamilies != null && fontFamilies.size() > 0 && fontFamilies.get(fontFamilies.size() - 1) != null && fontFamilies.get(fontFamilies.size() - 1).getCatalogId() != null && fontFamilies.get(fontFamilies.size() - 1).getCatalogId() == -11 && obFontSearchFamilyAdapter != null) {
                fontFamilies.remove(fontFamilies.size() - 1);

                obFontSearchFamilyAdapter.notifyItemRemoved(fontFamilies.size());
                DebugLog.log();

            } else if (fontFamilies != null && fontFamilies.size() > 1 && fontFamilies.get(fontFamilies.size() - 2) != null && fontFamilies.get(fontFamilies.size() - 2).getCatalogId() != null && fontFamilies.get(fontFamilies.size() - 2).getCatalogId() == -11 && obFontSearchFamilyAdapter != null) {
                fontFamilies.remove(fontFamilies.size() - 2);
                obFontSearchFamilyAdapter.notifyItemRemoved(fontFamilies.size() - 1);
                DebugLog.log();

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Removes a null entry at the end of the tag list and notifies the row at the old last index.
    public final void removeTagLoadingFooter() {

        if (tagList != null && tagList.size() > 0 && tagList.get(tagList.size() - 1) == null && adapter != null) {

            try {
                tagList.remove(tagList.size() - 1);
                adapter.notifyItemRemoved(tagList.size());
                DebugLog.log();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    // Always stops the refresh spinner, and also removes a trailing null entry from the family
    // list, so error handlers calling it leave no spinner and no trailing null.
    public final void removeFontLoadingFooter() {
        if (swipeRefresh_catalog != null) {
            swipeRefresh_catalog.setRefreshing(false);
        }

        if (fontFamilies != null && fontFamilies.size() > 0 && fontFamilies.get(fontFamilies.size() - 1) == null && obFontSearchFamilyAdapter != null) {
            try {
                fontFamilies.remove(fontFamilies.size() - 1);
                obFontSearchFamilyAdapter.notifyItemRemoved(fontFamilies.size());
                DebugLog.log();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    // The size is taken before clearing so notifyItemRangeRemoved reports the exact count of rows
    // that went away, e.g. 12 rows removed from position 0.
    public final void clearFontResults() {
        if (fontFamilies != null) {
            int size = fontFamilies.size();

            fontFamilies.clear();
            if (obFontSearchFamilyAdapter != null) {
                obFontSearchFamilyAdapter.currentPage = 1;

                obFontSearchFamilyAdapter.notifyItemRangeRemoved(0, size);


            }

            // The list scrolls back to the top so the new first page is in view.
            if (listAllFont != null) listAllFont.smoothScrollToPosition(0);

            if (searchTagText != null) {
                if (searchTagText.getText() != null) {
                    String searchQery = searchTagText.getText().toString().trim();
                    // A new search for page 1 is started with the trimmed field text, and the
                    // cursor is then moved to the end of the text.
                    searchFonts(searchQery, 1, true);

                    searchTagText.setSelection(searchTagText.getText().length());
                }

            }
        }
    }

    // Shows only the search error view when there are no tags and hides all three views otherwise.
    // Nothing happens unless all three views still exist.
    public final void updateTagErrorView() {
        if (errorView_search == null || errorProgressBar_search == null || emptyView_search == null)
            return;

        if (tagList == null || tagList.size() == 0) {
            errorView_search.setVisibility(View.VISIBLE);
            errorProgressBar_search.setVisibility(View.GONE);
            emptyView_search.setVisibility(View.GONE);
        } else {
            errorView_search.setVisibility(View.GONE);
            emptyView_search.setVisibility(View.GONE);
            errorProgressBar_search.setVisibility(View.GONE);
        }
    }

    // Same rule as updateTagErrorView, applied to the catalog views and the family list.
    public final void updateCatalogErrorView() {
        if (errorView_catalog == null || errorProgressBar_catalog == null || emptyView_catalog == null)
            return;

        if (fontFamilies == null || fontFamilies.size() == 0) {
            errorView_catalog.setVisibility(View.VISIBLE);
            errorProgressBar_catalog.setVisibility(View.GONE);
            emptyView_catalog.setVisibility(View.GONE);
        } else {
            errorView_catalog.setVisibility(View.GONE);
            emptyView_catalog.setVisibility(View.GONE);
            errorProgressBar_catalog.setVisibility(View.GONE);
        }
    }

    // Called once for each file of a batch. A success raises download_counter, and when it reaches
    // counter a background task starts, the font-list-updated flag is set and a success snackbar
    // appears. Every call raises total_counter, so a batch with any failure ends in
    // onDownloadFailed. Example: counter 3 with results true, false, true gives 2 successes and 3
    // finished, so the failure path runs.
    public final void onDownloadCounted(boolean status) {
        if (status) {
            download_counter += 1;
            // Equality fires exactly once per batch, because download_counter only grows and is
            // reset only in downloadFonts.
            if (download_counter == counter) {
                DebugLog.log();

                TaggedWrapper task = new TaggedWrapper(this, 28);
                CallbackAdapter callback = new CallbackAdapter(this);

                BackgroundTask backgroundTask = new BackgroundTask();
                backgroundTask.task = task;
                backgroundTask.callback = callback;
                backgroundTask.executor = null;
                backgroundTask.start2();
                PrefsManager.getInstance().setFontListUpdated(true);
                AnalyticsLogger.showSnackbar(baseActivity, btnSearchFont, anchorView, getString(ResIds.ob_font_download_success));
            }
        }
        total_counter += 1;
        if (total_counter == counter && counter != download_counter) {
            onDownloadFailed(true);
        }
    }

    // Turns one file's progress into a share of the whole batch and shows it in whichever dialog
    // is active. With counter 0 there is no batch, so an open dialog is closed with a retry
    // message and the running flag is cleared.
    public final void updateDownloadProgress(int progress) {
        if (counter != 0) {
            // Integer math; the +1 counts the file still in progress. Example: counter 4,
            // download_counter 1, progress 100 gives 2*100*100 / 400 = 50. The result reaches 100
            // only on the last file.
            int individual_progress = ((download_counter + 1) * progress * 100) / (counter * 100);
            if (individual_progress > lastPercentage) {
                if (FontConfig.getInstance().isPurchased || !FontConfig.getInstance().isNativeAdEnabled || FontConfig.getInstance().getNativeAdIds().size() == 0) {
                    lastPercentage = individual_progress;
                    showDefaultProgressDialogWithoutHide(getString(ResIds.ob_font_downloading), "", individual_progress);
                } else {
                    if (perProgressBar != null && txtPerProgress != null) {
                        lastPercentage = individual_progress;
                        perProgressBar.setProgress(individual_progress);
                        txtPerProgress.setText(individual_progress + "%");
                    } else {
                        lastPercentage = individual_progress;
                        showDefaultProgressDialogWithoutHide(getString(ResIds.ob_font_downloading), "", individual_progress);
                    }
                }
            }
        } else {
            // Only the ad dialog is checked here; the default progress dialog is not touched on
            // this path.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                AnalyticsLogger.showSnackbar(baseActivity, btnSearchFont, anchorView, getString(ResIds.ob_font_err_try_again));
                isDownloadingTaskRunning = false;
            }
        }
    }

    // A tap on a family starts its download only when no other download is running and the item is
    // not null. The item is cast to FontFamily, and its catalog id is passed to
    // downloadFontFamily.
    @Override
    public void onItemClick(int position, Object item) {
        if (!isDownloadingTaskRunning) {
            if (item != null) {
                this.selectedFontFamily = (FontFamily) item;
                downloadFontFamily(this.selectedFontFamily.getCatalogId());
                if (AnalyticsLogger.isActivityValid(activity) && isAdded()) AnalyticsLogger.hideSoftKeyboard(activity);
            }
        } else {
            DebugLog.log();
        }

    }

    @Override
    public void onTagItemClick(int position, String item) {
        // Position -1 and empty text are ignored; a valid tap runs the same search path as the
        // search button.
        if (position != -1 && item != null && !item.isEmpty()) {
            applySearchTag(item);
            if (searchTagText != null) {
                searchTagText.dismissDropDown();
            }
            clickRecentKeyword = true;
            if (AnalyticsLogger.isActivityValid(activity) && isAdded()) AnalyticsLogger.hideSoftKeyboard(activity);

        }
    }

    public void onItemClick(int position, String item) {

    }

    public void onItemClick(int position, Bundle item) {

    }

    // Runs the same search path as a tag tap but without the position check.
    public void onSuggestionClick(String item) {
        if (item != null && !item.isEmpty()) {
            applySearchTag(item);
            if (searchTagText != null) {
                searchTagText.dismissDropDown();

            }
            if (AnalyticsLogger.isActivityValid(activity) && isAdded()) AnalyticsLogger.hideSoftKeyboard(activity);
        }

    }

    // Shows a confirm dialog for removing a keyword from the history. The keyword is handed to
    // DialogResultCallback, which receives the dialog result.
    @Override
    public void onDeleteRecentKeyword(String keyword) {
        if (AnalyticsLogger.isActivityValid(activity)) {

            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(getString(ResIds.ob_font_delete_recent_tag_dialog_title), getString(ResIds.ob_font_delete_recent_tag_dialog_msg), getString(ResIds.ob_font_delete_recent_tag_text_delete), getString(ResIds.ob_font_delete_recent_tag_text_cancel));
            confirmDialogFragment.listener = new DialogResultCallback(this, keyword);
            Dialog deletePopUp = confirmDialogFragment.createDialog(activity);
            if (deletePopUp != null) {
                deletePopUp.show();
            } else {
                DebugLog.log();

            }
        }

    }

    // Load-more applies only while the catalog layout is visible and all its parts exist. When
    // scroll is true, the next page is searched with the current field text. Otherwise a notify
    // runnable with a different code is posted instead.
    @Override
    public void onLoadMore(int page, Boolean scroll) {
        if (obFontSearchFamilyAdapter == null || listAllFont == null || fontFamilies == null || layFontCatalog == null)
            return;

        // When the tag picker is on screen, scroll events on the hidden family list must not start
        // searches.
        if (layFontCatalog.getVisibility() != View.VISIBLE) return;
        listAllFont.post(new NotifyRunnable(this, 2));
        if (scroll) {

            if (searchTagText != null) {
                if (searchTagText.getText() != null) {
                    String searchQery = searchTagText.getText().toString().trim();

                    searchFonts(searchQery, page, true);
                }

            }

        } else {
            DebugLog.log();
            listAllFont.post(new NotifyRunnable(this, 3));
        }
    }

    public void onItemChecked(int i, Boolean checked) {

    }

    public void onItemClick(View view, int i) {

    }

    // The family list is refreshed only when the purchase state differs from the last check.
    // isPurchase starts false, so the first resume acts only for a purchased user.
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.log();


        // A newly bought purchase hides the banner. A lost purchase only refreshes the list here.
        if (isPurchase != FontConfig.getInstance().isPurchased) {
            isPurchase = FontConfig.getInstance().isPurchased;
            if (obFontSearchFamilyAdapter != null)
                obFontSearchFamilyAdapter.notifyDataSetChanged();

            if (isPurchase && adaptiveBannerFrameLayout != null) {
                adaptiveBannerFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    // Updates the saved history, newest first and at most five entries. Example: saving "f" into
    // [a, b, c, d, e] drops "e" and gives [f, a, b, c, d]. Saving "b" into [a, b, c] moves it to
    // the front: [b, a, c]. With onDelete true the keyword is only removed.
    public final void saveRecentTag(String keyword, boolean onDelete) {
        if (recentTagsHistoryList != null && tagsHistoryRecyclerView != null) {
            /*Save to pref*/
            PrefsManager prefsManager1 = PrefsManager.getInstance();
            ArrayList<String> recent_history_list = prefsManager1.getRecentHistoryList();

            // The keyword is removed first so a repeat save moves it to the front instead of
            // adding a second copy.
            recent_history_list.remove(keyword);
            if (!onDelete) {
                if (recent_history_list.size() >= 5) {
                    recent_history_list.remove(recent_history_list.size() - 1);
                }

                recent_history_list.add(0, keyword);
            }

            // Saved as one comma-joined string; commit writes synchronously, so the read below
            // sees the new value.
            prefsManager1.editor.putString("recent_history_list", TextUtils.join(",", recent_history_list));
            prefsManager1.editor.commit();

            recentTagsHistoryList.clear();
            // The displayed list is refilled from preferences rather than from the local copy, so
            // the screen shows exactly what was stored.
            recentTagsHistoryList.addAll(PrefsManager.getInstance().getRecentHistoryList());
            if (tagHistoryAdapter != null) tagHistoryAdapter.notifyDataSetChanged();
            if (recentTagsHistoryList.size() > 0) {
                tagsHistoryRecyclerView.setVisibility(View.VISIBLE);
            } else {
                tagsHistoryRecyclerView.setVisibility(View.GONE);

            }

        }

    }

}
