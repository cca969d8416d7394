/*
 * Shows a searchable, sortable list of font families read from a cached JSON catalogue, or from a
 * bundled asset when no cache exists, leaving out any family whose name also appears in the
 * pending JSON held by FontConfig. The view setup gives a RecyclerView adapter the shared
 * fontItems list. refreshFontList, on the first view creation, and refreshIfNeeded, on each resume
 * while the is_refresh_list preference is set, rebuild that list and hand it to loadFontsAsync.
 * The three filter methods re-read the catalogue through collectNewFonts into sourceFonts,
 * optionally sort it, apply searchKeyword and copy the result into fontItems before notifying the
 * adapter. onDestroyView drops view references, and releaseResources, run from both onDestroy and
 * onDetach, clears the remaining state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bg.resumemaker.R.layout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Call order matters: onAttach sets hostActivity, onCreate and onViewCreated then use it, and the
 * refresh and filter methods expect the views looked up in onCreateView to be either assigned or
 * null.
 */
public class ObFontDownloadFragment extends ProgressFragment implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance. releaseResources sets it to null, and later log
     * calls from any instance then receive a null tag.
     */
    public static String TAG = "ObFontDownloadFragment";
    public  RelativeLayout errorView;
    public  ProgressBar errorProgressBar;
    public FileUtils fontLoader;
    /**
     * Both handlers use the no-argument Handler constructor in onCreate, so they bind to that
     * thread's looper, and anything posted to them runs there.
     */
    public Handler fontHandler;
    public Handler delayHandler;
    /**
     * Built in onCreate with selector 0. It is posted to fontHandler each time setUserVisibleHint
     * reports the fragment visible.
     */
    public FontRunnable showRunnable;
    /**
     * Built in onCreate with selector 1. releaseResources removes any pending post of it from
     * delayHandler.
     */
    public FontRunnable hideRunnable;
    public TextView defaultSortText;
    public TextView sortAzText;
    public TextView sortZaText;
    public EditText searchInput;
    public ImageView clearSearchButton;
    public CardView filterCard;
    public Activity hostActivity;
    public RelativeLayout rootLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView fontList;
    public FontAdapter adapter;
    public ItemTouchHelper itemTouchAttacher;
    public RelativeLayout emptyLayout;
    /**
     * This is the very list object handed to the adapter in onViewCreated. Refreshes and filters
     * clear and refill it in place and then notify the adapter. It is set to null only in
     * releaseResources.
     */
    public ArrayList fontItems = new ArrayList();
    /**
     * A working copy of the catalogue. The filter methods reload it from collectNewFonts and sort
     * it before searching. It is final, so releaseResources leaves it untouched.
     */
    public final ArrayList sourceFonts = new ArrayList<>();
    public ArrayList cachedFonts = new ArrayList<>();
    public Gson fontCache = new Gson();
    public FamilyListResponse fontData = new FamilyListResponse();
    /**
     * Holds whatever string parseFontJson received last. After a refresh or filter this is the
     * pending JSON, because it is parsed after the catalogue.
     */
    public String jsonCache = "";
    /**
     * True only until the first onViewCreated, which is the one place here that calls
     * refreshFontList. releaseResources also sets it to false.
     */
    public boolean firstLoad = true;
    public FontItem selectedFont = null;
    /**
     * Holds the ViewIds id of the active sort label once applyFilterFromPrefs has run. Until then
     * it is 0.
     */
    public int filterMode = 0;


    /**
     * The search text read by all three filter methods. clearSearch resets it to an empty string.
     */
    public String searchKeyword = "";

    public boolean isLoading = false;

    /**
     * Every step is guarded by a null or flag check. Because this runs from both onDestroy and
     * onDetach, whichever call comes second finds the fields already cleared and changes nothing
     * more.
     */
    public final void releaseResources() {
        if (hostActivity != null) {
            hostActivity = null;
        }

        if (fontLoader != null) {
            fontLoader = null;
        }
        if (TAG != null) {
            TAG = null;
        }
        if (firstLoad) {
            firstLoad = false;
        }
        if (jsonCache != null) {
            jsonCache = null;
        }
        // Clearing before nulling also empties the list the adapter was given, since it is the
        // same object.
        if (fontItems != null) {
            fontItems.clear();
            fontItems = null;
        }
        if (cachedFonts != null) {
            cachedFonts.clear();
            cachedFonts = null;
        }
        if (fontCache != null) {
            fontCache = null;
        }
        if (fontData != null) {
            fontData = null;
        }
        // Each handler is released only when its runnable is also set. removeCallbacks drops any
        // pending post of that runnable before both references are cleared.
        if (fontHandler != null) {
            if (showRunnable != null) {
                fontHandler.removeCallbacks(showRunnable);
                fontHandler = null;
                showRunnable = null;
            }
        }
        if (delayHandler != null) {
            if (hideRunnable != null) {
                delayHandler.removeCallbacks(hideRunnable);
                delayHandler = null;
                hideRunnable = null;
            }
        }

        if (clearSearchButton != null) {
            clearSearchButton =null;
        }
        if (filterCard != null) {
            filterCard =null;
        }
        if (searchInput != null) {
            searchInput =null;
        }
    }

    /**
     * Needs hostActivity, so it works only between onAttach and releaseResources. The result
     * carries the whole font under OB_FONT, its URL under FONT_PATH and its catalogue id under
     * FONT_FAMILY_ID, with result code 31122018. Whoever reads the result has to match that exact
     * code.
     */
    public final void finishWithFont(FontItem font) {
        DebugLog.trace();
        Intent returnIntent = new Intent();
        String path = font.getFontUrl();
        returnIntent.putExtra("OB_FONT", font);
        returnIntent.putExtra("FONT_PATH", path);
        returnIntent.putExtra("FONT_FAMILY_ID", font.getCatalogId());
        hostActivity.setResult(31122018, returnIntent);
        hostActivity.finish();
    }

    /**
     * Shows the empty layout when fontItems is null or empty (0 is View.VISIBLE) and hides it
     * otherwise (8 is View.GONE). The RecyclerView's own visibility is left alone.
     */
    public final void updateEmptyView() {
        if (this.emptyLayout != null) {
            if (this.fontItems == null || this.fontItems.size() == 0) {
                this.emptyLayout.setVisibility(0);
            } else {
                this.emptyLayout.setVisibility(8);
            }
        }
    }

    /**
     * Creates the handler lazily on first use, bound to the calling thread's looper, and returns
     * that same instance on every later call.
     */
    public final Handler getDelayHandler() {
        if (this.delayHandler == null) {
            this.delayHandler = new Handler();
        }
        return this.delayHandler;
    }

    /**
     * Does nothing when the search box is missing or already empty. Otherwise it empties the box
     * and searchKeyword, shows the list, hides the empty layout and turns thumbnails back on. It
     * does not itself call a filter method, so fontItems keeps its current contents here.
     */
    public final void clearSearch() {
        if (this.searchInput != null && !this.searchInput.getText().toString().isEmpty()) {
            this.searchInput.setText("");
            this.searchKeyword = "";
            if (this.emptyLayout != null && this.fontList != null) {
                this.emptyLayout.setVisibility(8);
                this.fontList.setVisibility(0);
            }

            if (this.adapter != null) {
                this.adapter.hideThumbnail = false;
            }

        }
    }

    /**
     * Rebuilds fontItems and sourceFonts from the catalogue minus the pending families, then
     * passes fontItems to loadFontsAsync. The catalogue comes from PrefsManager's cached JSON when
     * it is non-empty, and from the bundled asset ob_font_json.json otherwise. If the catalogue
     * parses to nothing usable, or fontItems is null, both lists stay as they were and only the
     * empty view is updated.
     */
    public final void refreshFontList() {
        if (this.swipeRefresh != null) {
            this.swipeRefresh.setRefreshing(true);
        }
        FamilyListResponse originalJsonFontData;
        if (!PrefsManager.getInstance().getCachedJson().isEmpty()) {
            originalJsonFontData = this.parseFontJson(PrefsManager.getInstance().getCachedJson());
        } else {
            originalJsonFontData = this.parseFontJson(AnalyticsLogger.readAsset(activity, "ob_font_json.json") );
        }

        // Parsed after the catalogue, so jsonCache ends up holding the pending JSON.
        FamilyListResponse addedJsonFontData = this.parseFontJson(FontConfig.getInstance().pendingKey);
        if (originalJsonFontData != null && originalJsonFontData.getData() != null && originalJsonFontData.getData().getFontFamily() != null && StringUtils.countFontFamilies(originalJsonFontData) > 0 && this.fontItems != null) {
            // The size is read before clearing, so the removal notice covers every row the adapter
            // was showing.
            int oldFontsSize = this.fontItems.size();
            if (this.fontItems != null && this.sourceFonts != null) {
                this.fontItems.clear();
                this.sourceFonts.clear();
            }

            if (this.adapter != null) {
                this.adapter.notifyItemRangeRemoved(0, oldFontsSize);
            }
            // Families are copied only inside this branch. When the pending JSON yields no
            // families, fontItems stays empty and loadFontsAsync receives an empty list.
            if (addedJsonFontData != null && addedJsonFontData.getData() != null && addedJsonFontData.getData().getFontFamily() != null && StringUtils.countFontFamilies(addedJsonFontData) > 0) {
                int i = 0;
                // A family is added once unless a pending entry has the same name.
                // Example: with catalogue [A, B] and pending [B, C], only A is added.
                while(i < StringUtils.countFontFamilies(originalJsonFontData)) {
                    int j = 0;
                    boolean isPending = false;
                    while(j < StringUtils.countFontFamilies(addedJsonFontData)) {
                        if (((FontFamily) StringUtils.getItemAt(originalJsonFontData, i)).getName().equals(((FontFamily)StringUtils.getItemAt(addedJsonFontData, j)).getName())) {
                            isPending = true;
                        }
                        ++j;
                    }
                    if (!isPending && this.fontItems != null && this.sourceFonts != null) {
                        this.fontItems.add((FontFamily) StringUtils.getItemAt(originalJsonFontData, i));
                        this.sourceFonts.add(originalJsonFontData.getData().getFontFamily().get(i));
                    }
                    ++i;
                }
            }
            // Passes the live fontItems object, not a copy, so later changes to fontItems are
            // visible through the same reference.
            this.loadFontsAsync(this.fontItems);
        } else {
            this.updateEmptyView();
        }

        // The spinner is switched off before this method returns, whatever loadFontsAsync goes on
        // to do.
        if (this.swipeRefresh != null) {
            this.swipeRefresh.setRefreshing(false);
        }
        // Reset on every call, including when the catalogue was unusable.
        PrefsManager.getInstance().setRefreshFlag(false);
    }


    /**
     * Packs this fragment and the given list into a MultiTypeHolder with selector 21 as the task
     * and a TaggedWrapper with selector 24 as the callback. It then leaves the executor null and
     * starts the BackgroundTask with start2.
     */
    public final void loadFontsAsync(ArrayList families) {
        DebugLog.trace();
        final MultiTypeHolder executor = new MultiTypeHolder(this, 21, families, false);
        TaggedWrapper callback = new TaggedWrapper(this, 24);
        BackgroundTask task = new BackgroundTask();
        task.task = executor;
        task.callback = callback;
        task.executor = null;
        task.start2();
        DebugLog.trace();
    }

    /**
     * Overwrites jsonCache with the input before parsing, so each refresh and filter leaves its
     * last parsed string there. Parsing uses the Gson instance from FontConfig, not the fontCache
     * field.
     */
    public final FamilyListResponse parseFontJson(String json) {
        this.jsonCache = json;
        return FontConfig.getInstance().getGson().fromJson(json, FamilyListResponse.class);
    }

    public static Typeface createTypeface(ObFontDownloadFragment fragment, FontFamily font) {
        try {
            Typeface typeface;
            if (font.getFontList() != null && font.getFontList().size() > 0 && font.getFontList().get(0) != null) {
                if (font.getIsOffline() == 1) {
                    typeface = Typeface.createFromAsset(FontConfig.getInstance().getAssetManager(fragment.hostActivity), ((FontItem) font.getFontList().get(0)).getFontUrl());
                    return typeface;
                } else {
                    DebugLog.trace();
                    typeface = Typeface.createFromFile(((FontItem) font.getFontList().get(0)).getFontUrl().replace("file://", ""));
                    return typeface;
                }
            } else {
                DebugLog.trace();
                typeface = Typeface.DEFAULT;
                return typeface;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    /**
     * Records filter as filterMode and colours only the matching label with 0xFF000000, the value
     * of Color.BLACK; the other two labels keep whatever colour they had. If any of the three
     * labels is null, nothing changes, not even filterMode.
     */
    public final void updateFilterColors(int filter) {
        TextView textViewDefaultSort = this.defaultSortText;
        TextView textViewSortAZ = this.sortAzText;
        TextView textViewSortZA = this.sortZaText;
        if (textViewDefaultSort != null && textViewSortAZ != null && textViewSortZA != null) {
            this.filterMode = filter;
            if (filter == ViewIds.txt_op_default) {
                textViewDefaultSort.setTextColor(-16777216);
            } else if (filter == ViewIds.txt_op_sort_AZ) {
                textViewSortAZ.setTextColor(-16777216);
            } else if (filter == ViewIds.txt_op_sort_ZA) {
                textViewSortZA.setTextColor(-16777216);
            }

        }
    }

    /**
     * Maps the stored ob_font_search_filter value to a sort: 0 (also the value for a missing
     * preference) runs filterDefault, 1 runs filterAscending and 2 runs filterDescending, each
     * after setting filterMode to the matching label id. Any other value runs no filter and keeps
     * the previous filterMode, which is still passed to updateFilterColors.
     */
    public final void applyFilterFromPrefs() {
        if (PrefsManager.getInstance().prefs.getInt("ob_font_search_filter", 0) == 0) {
            this.filterMode = ViewIds.txt_op_default;
            Log.i(TAG, "setListFilter:SearchKeyword " +this.searchKeyword);
            this.filterDefault();
        } else if (PrefsManager.getInstance().prefs.getInt("ob_font_search_filter", 0) == 1) {
            this.filterMode = ViewIds.txt_op_sort_AZ;
            this.filterAscending();
        } else if (PrefsManager.getInstance().prefs.getInt("ob_font_search_filter", 0) == 2) {
            this.filterMode = ViewIds.txt_op_sort_ZA;
            this.filterDescending();
        }
        this.updateFilterColors(this.filterMode);

    }



    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // activity is a field inherited from the superclass, not the context argument, and it is
        // read only after super.onAttach(context) has returned.
        this.hostActivity = this.activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so hostActivity is already set when FileUtils receives
        // it.
        this.fontLoader = new FileUtils(this.hostActivity);
        this.getDelayHandler();
        // The returned Class is discarded; the line only has the effect of calling
        // FontConfig.getInstance().
        FontConfig.getInstance().getClass();
        this.fontHandler = new Handler();
        this.showRunnable = new FontRunnable(this, 0);
        this.hideRunnable = new FontRunnable(this, 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up views; listeners and the adapter are attached in onViewCreated. A view
        // missing from the layout leaves its field null, which the null guards elsewhere check
        // for.
        View root = inflater.inflate(layout.ob_font_download_fragment, container, false);
        this.rootLayout = (RelativeLayout) root.findViewById(ViewIds.rootView);
        this.swipeRefresh = root.findViewById(ViewIds.swipeRefresh_searchTag);
        // Disabled, so the pull gesture does not start a refresh; the refresh methods drive the
        // indicator through setRefreshing instead.
        this.swipeRefresh.setEnabled(false);
        this.fontList = root.findViewById(ViewIds.listDownloadFont);
        this.errorView = root.findViewById(ViewIds.errorView);
        this.emptyLayout = root.findViewById(ViewIds.emptyView);
        this.errorProgressBar = root.findViewById(ViewIds.errorProgressBar);
        TextView errorLabel = root.findViewById(ViewIds.labelError);
        // The error message is a format string filled with the app name.
        errorLabel.setText(String.format(this.getString(ResIds.ob_font_err_error_list),new Object[]{this.getString(ResIds.app_name)}));
        this.clearSearchButton = root.findViewById(ViewIds.btnClearSearch);
        this.filterCard = root.findViewById(ViewIds.layFilterList);
        this.searchInput = root.findViewById(ViewIds.searchIP);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having assigned swipeRefresh, errorView and fontList, because
        // those three are used here without null checks.
        this.swipeRefresh.setColorSchemeColors(
            ColorUtils.getColor(this.hostActivity, ColorIds.obFontColorStart),
                ColorUtils.getColor(this.hostActivity, ColorIds.colorAccent),
                ColorUtils.getColor(this.hostActivity, ColorIds.obFontColorEnd));
        this.swipeRefresh.setOnRefreshListener(new TypedHolder(this, 28));
        this.errorView.setOnClickListener(new ClickListener(this, 0));

        if (this.clearSearchButton != null) {
            this.clearSearchButton.setOnClickListener(this);
        }
        this.fontList.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        Context ctx = this.hostActivity;
        ArrayList items = this.fontItems;
        // The adapter receives the fontItems object itself, so an in-place change followed by a
        // notify call is all the displayed list needs.
        FontAdapter fontAdapter = new FontAdapter(1);
        this.adapter = fontAdapter;
        this.adapter.hideThumbnail = false;
        this.adapter.activity = (Activity) ctx;
        this.adapter.items = items;
        // The ItemTouchHelper gets its callback from a factory built around the adapter with
        // selector 0 and is attached to the same RecyclerView.
        FontViewHolderFactory factory = new FontViewHolderFactory(this.adapter, 0);
        this.itemTouchAttacher = new ItemTouchHelper(factory);
        this.itemTouchAttacher.attachToRecyclerView(this.fontList);

        // Two more adapter hooks built around this fragment, with selectors 27 and 28;
        // onDestroyView clears both.
        this.adapter.extraData = new BlobData(this, 27);
        this.adapter.selectedHolder = new Dispatcher(this, 28);
        if (this.fontList != null) {
            this.fontList.setAdapter(this.adapter);
        }

        // Only the first view creation loads the catalogue here. A view recreated after
        // onDestroyView skips this and relies on applyFilterFromPrefs below and on refreshIfNeeded
        // in onResume.
        if (this.firstLoad) {


            this.refreshFontList();

        }

        this.firstLoad = false;
        // Runs after any first load, so the saved sort and the current searchKeyword are applied
        // to the list that refreshFontList just built.
        this.applyFilterFromPrefs();
        if (this.searchInput != null && this.searchKeyword != null) {
            // Added once per created view, to the EditText found in onCreateView.
            this.searchInput.addTextChangedListener(new LinkTextWatcher(this, 1));
        }

        if (this.filterCard != null) {
            this.filterCard.setOnClickListener(new ClickListener(this, 1));
        }
    }


    @Override
    public final void onClick(View v) {
        // Only the clear-search button is handled, and onViewCreated registers this fragment as
        // that button's listener.
        if (v.getId() == ViewIds.btnClearSearch) {
            Log.i(TAG, "onClick: IF");
            this.clearSearch();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        // Whether a resume rebuilds the list depends on the is_refresh_list preference, checked
        // inside refreshIfNeeded.
        this.refreshIfNeeded();
    }

    @Override
    public final void onPause() {
        super.onPause();
        DebugLog.trace();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible, showRunnable is posted to fontHandler. Before
        // onCreate or after releaseResources, the handler or the runnable is null and nothing is
        // posted.
        if (isVisibleToUser) {
            if (this.fontHandler != null) {
                if (this.showRunnable != null) {
                    this.fontHandler.post(this.showRunnable);
                }
            }
        }

    }

    /**
     * A static helper that takes the fragment explicitly. It hides the soft keyboard using the
     * search box's window token, but only when AnalyticsLogger.isActivityValid accepts
     * hostActivity and the search box exists.
     */
    public static void closeKeyboard(ObFontDownloadFragment fragment) {
        if (AnalyticsLogger.isActivityValid(fragment.hostActivity)) {
            if (fragment.searchInput != null) {
                Log.e(TAG, "closeKeyboard: ");
                InputMethodManager imm = (InputMethodManager) fragment.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragment.searchInput.getWindowToken(), 0);
            }

        }
    }

    @Override
    public final void onDestroyView() {
        // Drops references to this view hierarchy's widgets and listeners. The search box, filter
        // card and clear button are left for releaseResources.
        super.onDestroyView();
        DebugLog.trace();
        if (this.fontList != null) {
            // The adapter is detached from the RecyclerView before its hooks are cleared and the
            // reference is dropped.
            this.fontList.setAdapter(null);
            this.fontList = null;
        }
        if (this.adapter != null) {
            this.adapter.selectedHolder = null;
            this.adapter.extraData = null;
            this.adapter = null;
        }
        if (this.itemTouchAttacher != null) {
            this.itemTouchAttacher = null;
        }
        if (this.swipeRefresh != null) {
            this.swipeRefresh.setOnRefreshListener(null);
            this.swipeRefresh = null;
        }

        if (this.emptyLayout != null) {
            this.emptyLayout = null;
        }

        if (this.errorView != null) {
            this.errorView.setOnClickListener(null);
            this.errorView = null;
        }

        if (this.errorProgressBar != null) {
            this.errorProgressBar = null;
        }
        if (this.rootLayout != null) {
            // removeAllViews empties the root before the reference is released.
            this.rootLayout.removeAllViews();
            this.rootLayout = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        DebugLog.trace();
        // Also called from onDestroy. Each step of releaseResources checks for null first, so the
        // call that runs second finds the fields already cleared.
        this.releaseResources();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.trace();
        this.releaseResources();
    }

    /**
     * Does the same rebuild as refreshFontList and then applies the saved sort. It runs only when
     * the is_refresh_list preference is true, with a missing value counting as true, and fontItems
     * is not null. After releaseResources it does nothing, and when skipped it touches neither the
     * spinner nor the flag.
     */
    public final void refreshIfNeeded() {
        if (PrefsManager.getInstance().prefs.getBoolean("is_refresh_list", true) && this.fontItems != null) {
            if (this.swipeRefresh != null) {
                this.swipeRefresh.setRefreshing(true);
            }

            FamilyListResponse originalJsonFontData;
            if (!PrefsManager.getInstance().getCachedJson().isEmpty()) {
                originalJsonFontData = this.parseFontJson(PrefsManager.getInstance().getCachedJson());
            } else {
                originalJsonFontData = this.parseFontJson(AnalyticsLogger.readAsset(activity, "ob_font_json.json") );
            }

            FamilyListResponse addedJsonFontData = this.parseFontJson(FontConfig.getInstance().pendingKey);
            if (originalJsonFontData != null && originalJsonFontData.getData() != null && originalJsonFontData.getData().getFontFamily() != null && StringUtils.countFontFamilies(originalJsonFontData) > 0) {
                // Read before clearing, so the removal notice covers every row the adapter was
                // showing.
                int oldFontsSize = this.fontItems.size();
                if (this.fontItems != null && this.sourceFonts != null) {
                    this.fontItems.clear();
                    this.sourceFonts.clear();
                }

                if (this.adapter != null) {
                    this.adapter.notifyItemRangeRemoved(0, oldFontsSize);
                }

                // As in refreshFontList, catalogue families are copied only when the pending JSON
                // has families; otherwise fontItems is left empty.
                if (addedJsonFontData != null && addedJsonFontData.getData() != null && addedJsonFontData.getData().getFontFamily() != null && StringUtils.countFontFamilies(addedJsonFontData) > 0) {
                    int i = 0;
                    while(i < StringUtils.countFontFamilies(originalJsonFontData)) {
                        int j = 0;
                        boolean isPending = false;
                        while(j < StringUtils.countFontFamilies(addedJsonFontData)) {
                            if (((FontFamily)StringUtils.getItemAt(originalJsonFontData, i)).getName().equals(((FontFamily)StringUtils.getItemAt(addedJsonFontData, j)).getName())) {
                                isPending = true;
                            }
                            ++j;
                        }
                        if (!isPending && this.fontItems != null && this.sourceFonts != null) {
                            this.fontItems.add((FontFamily) StringUtils.getItemAt(originalJsonFontData, i));
                            this.sourceFonts.add(originalJsonFontData.getData().getFontFamily().get(i));
                        }
                        ++i;
                    }
                }
                this.loadFontsAsync(this.fontItems);
            } else {
                this.updateEmptyView();
            }
            // Reorders and filters the freshly built fontItems according to the saved sort and
            // searchKeyword, rebuilding it from collectNewFonts.
            this.applyFilterFromPrefs();
            if (this.swipeRefresh != null) {
                this.swipeRefresh.setRefreshing(false);
            }
            PrefsManager.getInstance().setRefreshFlag(false);
        }
    }


    /**
     * Reloads the catalogue minus pending families into sourceFonts and sorts it with
     * FontComparator(8). It then fills fontItems with all of it when there is no keyword, or with
     * the matches for searchKeyword. A Throwable in the first block returns with nothing changed.
     * A later one is printed and leaves the lists in whatever state they had reached.
     */
    public final void filterAscending() {
        ArrayList<FontFamily> tempFonts, includeFonts;
        try {
            tempFonts = this.collectNewFonts();
            includeFonts = new ArrayList<>();
        } catch (Throwable tempThrowable) {
            tempThrowable.printStackTrace();
            return;
        }
        try {
            this.sourceFonts.clear();
            // A null or empty result leaves sourceFonts empty, so nothing below runs and fontItems
            // and the adapter keep their previous contents.
            if (tempFonts != null && !tempFonts.isEmpty()) {
                this.sourceFonts.addAll(tempFonts);
            }
            if (this.sourceFonts != null && this.sourceFonts.size() > 0) {
                Collections.sort(sourceFonts, new FontComparator(8));
                if (this.fontItems != null) {
                    this.fontItems.clear();
                    String keyword;
                    // A null or empty keyword shows the whole sorted list without touching the
                    // empty layout.
                    if ((keyword = this.searchKeyword) != null && !keyword.equals("")) {
                        String newKeyword = this.searchKeyword.toLowerCase();
                        String[] keywords = null;
                        // Only a keyword containing a space is split into lower-cased words. For
                        // example, Open Sans gives [open, sans], while a double space produces an
                        // empty word that the match loop skips.
                        if (this.searchKeyword.contains(" ")) {
                            keywords = newKeyword.split(" ");
                        }
                        if (this.searchKeyword.length() == 0) {
                            this.fontItems.addAll(this.sourceFonts);
                        } else {
                            for (FontFamily font : (ArrayList<FontFamily>) this.sourceFonts) {
                                if (font != null) {
                                    // In word mode, a font is kept if its lower-cased name
                                    // contains any non-empty trimmed word, and it is added once
                                    // however many words match. Without a space, the whole
                                    // lower-cased keyword must appear in the name.
                                    if (keywords != null && keywords.length > 0) {
                                        String[] tokens = keywords;
                                        int tokenCount = keywords.length;
                                        for (int t = 0; t < tokenCount; ++t) {
                                            String token = tokens[t];
                                            if (!token.isEmpty() && font.getName().toLowerCase().contains(token.trim())) {
                                                includeFonts.add(font);
                                                break;
                                            }
                                        }
                                    } else if (font.getName() != null && !font.getName().isEmpty() &&  newKeyword != null && !newKeyword.isEmpty() && font.getName().toLowerCase().contains( newKeyword)) {
                                        includeFonts.add(font);
                                    }
                                }
                            }

                            // fonts matching the whole phrase go before those matching a single word
                            if (keywords != null && includeFonts.size() > 0) {
                                // Example: keyword open sans with matches [Open Sans, Sans Serif].
                                // Open Sans contains the phrase, so it moves to fontItems, leaving
                                // [Sans Serif], which is appended next, giving fontItems [Open
                                // Sans, Sans Serif].
                                for (int x = 0; x < includeFonts.size(); ++x) {
                                    if (includeFonts.get(x) != null && includeFonts.get(x).getName().toLowerCase().contains(newKeyword)) {
                                        this.fontItems.add(includeFonts.get(x));
                                        includeFonts.remove(x);
                                    }
                                }
                            }
                            // What remains, the single-word matches or every match when there was
                            // no space, keeps its sorted order.
                            if (includeFonts.size() > 0) {
                                this.fontItems.addAll(includeFonts);
                            }
                        }
                        if (this.adapter != null) {
                            this.adapter.notifyDataSetChanged();
                        }

                        // Only this search branch toggles the empty layout and the list's
                        // visibility, and both views must exist for either to change.
                        if (!this.fontItems.isEmpty()) {
                            if (this.emptyLayout != null && this.fontList != null) {
                                this.emptyLayout.setVisibility(8);
                                this.fontList.setVisibility(0);
                            }
                        } else {
                            if (this.emptyLayout != null && this.fontList != null) {
                                this.emptyLayout.setVisibility(0);
                                this.fontList.setVisibility(8);
                            }
                        }
                    } else {
                        this.fontItems.addAll(this.sourceFonts);
                        if (this.adapter != null) {
                            this.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (Throwable tempThrowable) {
            tempThrowable.printStackTrace();
        }
    }



    /**
     * Follows the same steps as filterAscending, but sorts with FontComparator(9) and returns
     * early when there is no keyword.
     */
    public final void  filterDescending() {
        ArrayList<FontFamily> familyList;
        ArrayList includeFonts;
        try {
            familyList = this.collectNewFonts();
            includeFonts = new ArrayList();
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        try {
            this.sourceFonts.clear();
            // A null or empty result leaves sourceFonts empty, so the sort and search below are
            // skipped and fontItems keeps its previous contents.
            if (familyList != null && !familyList.isEmpty()) {
                this.sourceFonts.addAll(familyList);
            }

            if (this.sourceFonts != null && this.sourceFonts.size() > 0) {
                Collections.sort(this.sourceFonts, new FontComparator(9));
                if (this.fontItems != null) {
                    this.fontItems.clear();
                    String keyword;
                    // Without a keyword, the whole sorted list is shown and the empty layout is
                    // left as it is.
                    if ((keyword = this.searchKeyword) == null || keyword.equals("")) {
                        this.fontItems.addAll(this.sourceFonts);
                        if (this.adapter != null) {
                            this.adapter.notifyDataSetChanged();
                        }

                        return;
                    }

                    String newKeyword = this.searchKeyword.toLowerCase();
                    String[] keywords = null;
                    if (this.searchKeyword.contains(" ")) {
                        keywords = newKeyword.split(" ");
                    }

                    int x;
                    if (this.searchKeyword.length() == 0) {
                        this.fontItems.addAll(this.sourceFonts);
                    } else {
                        Iterator iterator = this.sourceFonts.iterator();

                        while(iterator.hasNext()) {
                            FontFamily font = (FontFamily)iterator.next();
                            if (font != null) {
                                // Same word and phrase rules as in filterAscending: any one
                                // non-empty trimmed word is enough in word mode, and the whole
                                // keyword is needed otherwise.
                                if (keywords != null && keywords.length > 0) {
                                    String[] tokens = keywords;
                                    x = keywords.length;

                                    for(int t = 0; t < x; ++t) {
                                        String token = tokens[t];
                                        if (!token.isEmpty() && font.getName().toLowerCase().contains(token.trim())) {
                                            includeFonts.add(font);
                                            break;
                                        }
                                    }
                                } else if (font.getName() != null && !font.getName().isEmpty() && newKeyword != null && !newKeyword.isEmpty() && font.getName().toLowerCase().contains(newKeyword)) {
                                    includeFonts.add(font);
                                }
                            }
                        }


                        if (keywords != null && includeFonts.size() > 0) {
                            for(x = 0; x < includeFonts.size(); ++x) {
                                if (includeFonts.get(x) != null && ((FontFamily)includeFonts.get(x)).getName().toLowerCase().contains(newKeyword)) {
                                    this.fontItems.add((FontFamily)includeFonts.get(x));
                                    includeFonts.remove(x);
                                }
                            }
                        }

                        if (includeFonts.size() > 0) {
                            this.fontItems.addAll(includeFonts);
                        }
                    }

                    if (this.adapter != null) {
                        this.adapter.notifyDataSetChanged();
                    }

                    // An empty result shows the empty layout in place of the list.
                    if (!this.fontItems.isEmpty()) {
                        Log.i(TAG, "sortListInDecendingOrder: IF");
                        if (this.emptyLayout != null && this.fontList != null) {
                            this.emptyLayout.setVisibility(8);
                            this.fontList.setVisibility(0);
                        }
                    } else {
                        Log.i(TAG, "sortListInDecendingOrder: ELSE");
                        if (this.emptyLayout != null && this.fontList != null) {
                            this.emptyLayout.setVisibility(0);
                            this.fontList.setVisibility(8);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses the same search rules as the sorted filters, but keeps the catalogue order from
     * collectNewFonts. It runs only when sourceFonts already has entries, so on a fragment whose
     * lists were never filled it changes nothing.
     */
    public final void filterDefault() {
        try {
            if (this.sourceFonts != null && this.sourceFonts.size() > 0) {
                ArrayList<FontFamily> tempFonts = this.collectNewFonts();
                // Cleared even when tempFonts is null or empty. That leaves sourceFonts empty, and
                // the next filterDefault call then stops at the guard above until a refresh
                // refills it.
                this.sourceFonts.clear();
                if (tempFonts != null && !tempFonts.isEmpty()) {
                    this.sourceFonts.addAll(tempFonts);
                }

                if (this.fontItems != null) {
                    this.fontItems.clear();
                    String keyword;
                    // With no keyword, fontItems receives all of sourceFonts in catalogue order
                    // and the empty layout is left unchanged.
                    if ((keyword = this.searchKeyword) != null && !keyword.equals("")) {
                        String newKeyword = this.searchKeyword.toLowerCase();
                        String[] keywords = null;
                        if (this.searchKeyword.contains(" ")) {
                            keywords = newKeyword.split(" ");
                        }
                        ArrayList<FontFamily> includeFonts = new ArrayList<>();

                        int x;
                        if (this.searchKeyword.length() == 0) {
                            this.fontItems.addAll(this.sourceFonts);
                        } else {
                            Iterator<FontFamily> iterator = this.sourceFonts.iterator();

                            while(iterator.hasNext()) {
                                FontFamily font = (FontFamily)iterator.next();
                                if (font != null) {
                                    if (keywords != null && keywords.length > 0) {
                                        String[] tokens = keywords;
                                        x = keywords.length;

                                        for(int t = 0; t < x; ++t) {
                                            String token = tokens[t];
                                            if (!token.isEmpty() && font.getName().toLowerCase().contains(token.trim())) {
                                                includeFonts.add(font);
                                                break;
                                            }
                                        }
                                    } else if (font.getName() != null && !font.getName().isEmpty() && newKeyword != null && !newKeyword.isEmpty() && font.getName().toLowerCase().contains(newKeyword)) {
                                        includeFonts.add(font);
                                    }
                                }
                            }

                            if (keywords != null && includeFonts.size() > 0) {
                                for(x = 0; x < includeFonts.size(); ++x) {
                                    if (includeFonts.get(x) != null && ((FontFamily)includeFonts.get(x)).getName().toLowerCase().contains(newKeyword)) {
                                        this.fontItems.add((FontFamily)includeFonts.get(x));
                                        includeFonts.remove(x);
                                    }
                                }
                            }

                            if (includeFonts.size() > 0) {
                                this.fontItems.addAll(includeFonts);
                            }
                        }

                        if (this.adapter != null) {
                            this.adapter.notifyDataSetChanged();
                        }

                        if (!this.fontItems.isEmpty()) {
                            if (this.emptyLayout != null && this.fontList != null) {
                                this.emptyLayout.setVisibility(8);
                                this.fontList.setVisibility(0);
                            }
                        } else {
                            if (this.emptyLayout != null && this.fontList != null) {
                                this.emptyLayout.setVisibility(0);
                                this.fontList.setVisibility(8);
                            }
                        }
                    } else {
                        this.fontItems.addAll(this.sourceFonts);
                        if (this.adapter != null) {
                            this.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new list with the same rule as refreshFontList: each catalogue family is added
     * once unless a pending family has the same name. Returns an empty list when the pending
     * JSON is missing, and null on any exception.
     */
    public final ArrayList collectNewFonts() {
        try {
            // A new list on each call. Each call also parses the JSON again, so its FontFamily
            // objects are distinct from those in earlier results.
            ArrayList families = new ArrayList();
            FamilyListResponse originalJsonFontData;
            // Makes the same catalogue choice as the refresh methods: the cached JSON when it is
            // non-empty, else the bundled asset. Both parses also overwrite jsonCache.
            if (!PrefsManager.getInstance().getCachedJson().isEmpty()) {
                originalJsonFontData = this.parseFontJson(PrefsManager.getInstance().getCachedJson());
            } else {
                originalJsonFontData = this.parseFontJson(AnalyticsLogger.readAsset(activity, "ob_font_json.json") );
            }

            FamilyListResponse addedJsonFontData = this.parseFontJson(FontConfig.getInstance().pendingKey);
            if (originalJsonFontData != null && originalJsonFontData.getData() != null && originalJsonFontData.getData().getFontFamily() != null && originalJsonFontData.getData().getFontFamily().size() > 0) {
                int oldFontsSize = families.size();
                families.clear();
                if (this.adapter != null) {
                    this.adapter.notifyItemRangeRemoved(0, oldFontsSize);
                }
                if (addedJsonFontData != null && addedJsonFontData.getData() != null && addedJsonFontData.getData().getFontFamily() != null && addedJsonFontData.getData().getFontFamily().size() > 0) {
                    int i = 0;

                    while(i < originalJsonFontData.getData().getFontFamily().size()) {
                        int j = 0;
                        boolean isPending = false;

                        // Scans every pending family even after a match. A catalogue family is
                        // kept only when no pending name equals its name exactly, using
                        // case-sensitive String.equals.
                        while(j < addedJsonFontData.getData().getFontFamily().size()) {
                            if (((FontFamily) originalJsonFontData.getData().getFontFamily().get(i)).getName().equals(((FontFamily) addedJsonFontData.getData().getFontFamily().get(j)).getName())) {
                                isPending = true;
                            }
                            ++j;
                        }
                        if (!isPending) {
                            families.add((FontFamily) originalJsonFontData.getData().getFontFamily().get(i));
                        }
                        ++i;
                    }
                }
            }
            return families;
        } catch (Throwable e) {
            // Failures here, such as a null catalogue name in the comparison, are printed and
            // returned as null. The filter methods treat null like an empty result.
            e.printStackTrace();
            return null;
        }
    }




}
