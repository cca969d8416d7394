/*
 * Shows a list of font families, opens an external font picker, and reports each chosen typeface
 * to a StickerEditListener. onViewCreated wires the views and adapter, fills the FontConfig
 * singleton and calls loadFontFamilies. That method parses the JSON in currentFontPath, leaves out
 * families also named in FontConfig.pendingKey, and hands the result to a BackgroundTask. onResume
 * and onActivityResult reload the list when the stored font-list JSON differs from
 * currentFontPath, and refreshFonts starts a second task. releaseResources runs from both
 * onDestroy and onDetach, stops both tasks and nulls shared fields, so code after it must tolerate
 * null fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bg.resumemaker.R;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;
import com.ui.activity.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FontFragment extends BaseFragment2 implements View.OnClickListener, FontListener {

    public ImageView selectNewFontButton;
    public RecyclerView fontListView;
    public FontFamilyAdapter fontAdapter;
    public StickerEditListener fontSelectionListener;
    public BackgroundTask fontLoadTask;
    public BackgroundTask familyLoadTask;
    /**
     * The same list object is handed to fontAdapter, so loadFontFamilies edits it in place;
     * releaseResources clears it and sets it to null.
     */
    public ArrayList<FontFamily> fontFamilies = new ArrayList<>();
    public ImageView cancelButton;
    public Activity activity;
    /**
     * Holds the last applied font-list JSON that loadFontFamilies parses. It starts empty, so
     * nothing is loaded until onResume or onActivityResult stores a non-empty value.
     */
    public String currentFontPath = "";
    public Gson gson;
    /**
     * Static, so it is shared by every instance. refreshFonts compares it with
     * DebugLog.lastFontPath, and the cancel button resets it to an empty string.
     */
    public static String pendingFontPath = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.bg.resumemaker.R.layout.text_font_list_new, container, false);
        this.selectNewFontButton = (ImageView) view.findViewById(com.bg.resumemaker.R.id.btnSelectNewFont);
        this.fontListView = (RecyclerView) view.findViewById(com.bg.resumemaker.R.id.listAllFontFamily);
        // 1 is Configuration.ORIENTATION_PORTRAIT, so the cancel button is looked up only in other
        // orientations and cancelButton stays null in portrait.
        if (getResources().getConfiguration().orientation != 1) {
            cancelButton = (ImageView) view.findViewById(com.bg.resumemaker.R.id.btnCancel);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Copies baseActivity from BaseFragment2 after super.onAttach has run. loadTypeface, the
        // adapter and the context checks all read this field.
        this.activity = baseActivity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.selectNewFontButton.setOnClickListener(this);
        if (AppUtils3.isContextValid((Context) this.activity)) {
            if (this.activity.getResources().getConfiguration().orientation == 1) {
                // In portrait, orientation 0 (horizontal) is used with no reverse layout.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, 0, false);
                this.fontListView.setLayoutManager(linearLayoutManager);
            } else {
                // In other orientations, orientation 1 (vertical) is used. cancelButton was found
                // in onCreateView only in this case, so the listener can be attached here.
                LinearLayoutManager linearLayoutManagerPortrait = new LinearLayoutManager(this.activity, 1, false);
                this.fontListView.setLayoutManager(linearLayoutManagerPortrait);
                cancelButton.setOnClickListener((View.OnClickListener) this);
                // Show tip for font
                if (selectNewFontButton != null) {
                    // The tip is posted only while the is_font_tip_show preference is false, 200
                    // ms after the list is set up.
                    if (!((SharedPreferences) PrefsManager2.getInstance().prefs).getBoolean("is_font_tip_show", false)) {
                        try {
                            new Handler().postDelayed(new TabFontTipRunnable(this, selectNewFontButton), 200L);
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                }
            }
        }
        // The adapter is built only when the activity is valid and the fragment is attached.
        // Because it shares fontFamilies, later in-place edits reach it.
        if (AppUtils3.isContextValid((Context) this.activity) && isAdded() && this.fontFamilies != null && this.fontListView != null) {
            this.fontAdapter = new FontFamilyAdapter(this, this.activity, this.fontFamilies, this.fontListView);
            // Copies whatever listener is set at this moment; a listener assigned later does not
            // reach this adapter.
            this.fontAdapter.listener = this.fontSelectionListener;
            this.fontListView.setAdapter(this.fontAdapter);
        }
        String authKey = PrefsManager2.getInstance().getAuthToken();
        ArrayList<String> autoImages = AppStoreHelper.getInstance().collectItems();
        String jsonImageData = "";
        // Picks one random item by shuffling and serializing the first element. A String
        // serializes as a quoted JSON string, e.g. img.png becomes "img.png" with quotes. With no
        // items, rawJson stays empty.
        if (autoImages.size() > 0) {
            Collections.shuffle(autoImages);
            jsonImageData = getGson().toJson(autoImages.get(0));
        }
        // Fills the shared FontConfig singleton and registers this fragment as its listener before
        // the list is loaded.
        FontConfig instance = FontConfig.getInstance();
        instance.authToken = authKey;
        FontConfig.getInstance().listener = this;
        FontConfig.getInstance().isCacheEnabled = PrefsManager2.getInstance().isCacheEnabled();
        FontConfig.getInstance().isSaved = true;
        FontConfig.getInstance().rawJson = jsonImageData;
        FontConfig.getInstance().isEnabled = true;
        loadFontFamilies();
    }

    public ArrayList<String> fontUrls = new ArrayList<>();
    public HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * Creates one Gson on first use. After releaseResources sets the field to null, the next call
     * creates a new one.
     */
    public final Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Returns the cached typeface for an identical path string, otherwise loads and caches a new
     * one. A null or empty path, or any error, gives Typeface.DEFAULT, which is never cached.
     */
    public final Typeface loadTypeface(String fontPath) {
        try {
            if (fontPath != null) {
                if ((!fontPath.isEmpty())) {
                    // typefaceCache is null after releaseResources; loading then still happens,
                    // but nothing is cached.
                    if (typefaceCache != null) {
                        if (typefaceCache.size() > 0) {
                            Typeface cachedTypeface = typefaceCache.get(fontPath);
                            if (cachedTypeface != null)
                                return cachedTypeface;
                        }
                    }

                    Typeface newTypeface;
                    // Paths starting with fonts/ are read from the app assets through the
                    // activity's AssetManager.
                    if (fontPath.startsWith("fonts/")) {
                        newTypeface = Typeface.create(Typeface.createFromAsset(activity.getAssets(), fontPath), Typeface.NORMAL);
                    } else {
                        newTypeface = Typeface.create(Typeface.createFromFile(fontPath.replace("file://", "")), Typeface.NORMAL);
                    }

                    if (newTypeface != null) {
                        if (typefaceCache != null)
                            typefaceCache.put(fontPath, newTypeface);
                        return newTypeface;
                    } else return Typeface.DEFAULT;
                } else return Typeface.DEFAULT;
            } else return Typeface.DEFAULT;
        } catch (Throwable e) {
            // Any thrown error, e.g. from a null activity after releaseResources, falls back to
            // Typeface.DEFAULT.
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    // Rebuilds the font family list from the stored font JSON, then starts a background task
    public final void loadFontFamilies() {

        // Runs only once currentFontPath holds JSON and the adapter exists. With the initial empty
        // value, the call from onViewCreated does nothing.
        if (this.currentFontPath != null && !this.currentFontPath.isEmpty() && fontAdapter != null) {

            FamilyListResponse apiFontFamilies = getGson().fromJson(this.currentFontPath, FamilyListResponse.class);

            // Families named in the pendingKey JSON are left out of the list, and their font URLs
            // are collected instead.
            FamilyListResponse apiNewFontFamilies = getGson().fromJson(FontConfig.getInstance().pendingKey, FamilyListResponse.class);

            if (apiFontFamilies != null && apiFontFamilies.getData() != null
                    && apiFontFamilies.getData().getFontFamily() != null && StringUtils.sizeOf(apiFontFamilies) > 0) {

                ArrayList<FontFamily> data = new ArrayList(apiFontFamilies.getData().getFontFamily());

                // The old count is read before clearing so the adapter, which shares this list, is
                // told exactly how many rows went away.
                int count = fontFamilies.size();
                fontFamilies.clear();
                fontAdapter.notifyItemRangeRemoved(0, count);

                if (apiNewFontFamilies != null && apiNewFontFamilies.getData() != null
                        && apiNewFontFamilies.getData().getFontFamily() != null && StringUtils.sizeOf(apiNewFontFamilies) > 0) {

                    ArrayList<FontFamily> newData = new ArrayList(apiNewFontFamilies.getData().getFontFamily());
                    newData.toString();

                    if (data.size() > 0) {
                        // Each family with a non-empty name is compared by name with every pending
                        // family. For example, old [A, B] and pending [B] add only A to
                        // fontFamilies and add B's font URLs to fontUrls. fontUrls is not cleared
                        // in this method, so URLs pile up across reloads.
                        for (int i1 = 0; i1 < data.size(); i1++) {
                            FontFamily item = data.get(i1);
                            String oldId = item.getName();
                            if (oldId != null && !oldId.isEmpty()) {
                                if (newData.size() > 0) {
                                    boolean matched = false;
                                    for (int i2 = 0; i2 < newData.size(); i2++) {
                                        FontFamily item2 = newData.get(i2);
                                        String newId = item2.getName();
                                        if (newId != null && !newId.isEmpty()) {
                                            if (oldId.equals(newId)) {
                                                matched = true;
                                                if (fontUrls != null) {
                                                    for (FontItem item3 : item2.getFontList()) {
                                                        fontUrls.add(item3.getFontUrl());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (!matched)
                                        this.fontFamilies.add((FontFamily) StringUtils.itemAt(apiFontFamilies, i1));
                                } else
                                    this.fontFamilies.add((FontFamily) StringUtils.itemAt(apiFontFamilies, i1));
                            }
                        }
                    }
                }

                // A null entry is appended after the families, and the list passed to the task
                // includes it.
                this.fontFamilies.add(null);
                ArrayList finalFontFamilies = this.fontFamilies;
                try {
                    // PrefsManager2 with code 11 is the work and Dispatcher with code 12 is the
                    // callback. The executor is null, so releaseResources stops this task by
                    // interrupting its thread.
                    PrefsManager2 task = new PrefsManager2(this, 11, finalFontFamilies, false);
                    Dispatcher callback = new Dispatcher(this, 12);
                    BackgroundTask backgroundTask = new BackgroundTask();
                    backgroundTask.task = task;
                    backgroundTask.callback = callback;
                    backgroundTask.executor = null;
                    this.fontLoadTask = backgroundTask;
                    backgroundTask.start2();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    // to activate signup fragment
    public final void openSignupFragment() {
        if (activity != null && isAdded()) {
            // The nested bundle carries come_from=font, and EXTRA_FRAGMENT_SIGNUP 3 selects the
            // screen that BaseFragmentActivity opens.
            Intent intent = new Intent(activity, BaseFragmentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("come_from", "font");
            intent.putExtra("bundle", bundle);
            intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
            startActivity(intent);
        }
    }

    // to open the font picker
    public final void openFontMainActivity() {

        FontConfig.getInstance().getClass();
        try {
            Intent intent = new Intent();
            if (getActivity() != null) {
                intent.setClass(getActivity(), ObFontMainActivity.class);
                // Request code 1712 is the value onActivityResult matches.
                startActivityForResult(intent, 1712);
            } else
                DebugLog.log();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1712) {
            // Only result code 31122018 with both the FONT_PATH and FONT_FAMILY_ID extras is
            // handled; any other result is ignored.
            if ((resultCode == 31122018) && data != null) {
                if ((data.hasExtra("FONT_PATH")) && (data.hasExtra("FONT_FAMILY_ID"))) {

                    FontConfig.getInstance().getClass();
                    String prefData = PrefsManager.getFontInstance().getFontListJson();

                    String filePath = data.getStringExtra("FONT_PATH");
                    // The chosen typeface is reported at index 0 before the list is refreshed.
                    if (fontSelectionListener != null)
                        fontSelectionListener.onTypefaceLoaded(0, filePath, loadTypeface(filePath));

                    // If the stored JSON is empty, or currentFontPath is null or equal to it, a
                    // forced refreshFonts runs. Otherwise the new JSON becomes currentFontPath and
                    // the list is rebuilt.
                    if (prefData.isEmpty() || (this.currentFontPath == null || this.currentFontPath.equals(prefData)))
                        refreshFonts(true);
                    else {
                        this.currentFontPath = prefData;
                        loadFontFamilies();
                    }

                    data.getIntExtra("FONT_FAMILY_ID", -1);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh fonts onResume
        FontConfig.getInstance().getClass();
        String prefData = PrefsManager.getFontInstance().getFontListJson();
        // Reloads only when the stored JSON is non-empty and differs from currentFontPath. After
        // releaseResources, currentFontPath is null and no reload happens.
        if (!prefData.isEmpty()) {
            if (this.currentFontPath != null && (!this.currentFontPath.equals(prefData))) {
                this.currentFontPath = prefData;
                loadFontFamilies();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseResources may run here and again in onDetach. Its null checks make the second
        // call do nothing beyond assigning null.
        releaseResources();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter and drops view references when the view is destroyed. Tasks and
        // data are kept until releaseResources runs.
        if (fontListView != null) {
            fontListView.setAdapter(null);
            fontListView = null;
        }

        if (fontAdapter != null) {
            fontAdapter.listener = null;
            fontAdapter = null;
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }
        if (selectNewFontButton != null) {
            selectNewFontButton.setOnClickListener(null);
            selectNewFontButton = null;
        }
    }

    public final void releaseResources() {
        if (this.fontLoadTask != null) {
            // A task with an executor is cancelled through its future; otherwise its thread is
            // interrupted. Both tasks here start with a null executor, so the interrupt path
            // applies.
            if (this.fontLoadTask.task != null) {
                if (this.fontLoadTask.executor != null)
                    this.fontLoadTask.future.cancel(true);
                else this.fontLoadTask.thread.interrupt();
            }
            this.fontLoadTask = null;
        }

        if (this.familyLoadTask != null) {
            if (this.familyLoadTask.task != null) {
                if (this.familyLoadTask.executor != null)
                    this.familyLoadTask.future.cancel(true);
                else this.familyLoadTask.thread.interrupt();
            }
            this.familyLoadTask = null;
        }

        if (this.activity != null)
            this.activity = null;
        if (this.fontSelectionListener != null)
            this.fontSelectionListener = null;
        if (this.gson != null)
            this.gson = null;
        if (this.fontFamilies != null) {
            this.fontFamilies.clear();
            this.fontFamilies = null;
        }
        if (this.fontUrls != null) {
            this.fontUrls.clear();
            this.fontUrls = null;
        }
        if (this.typefaceCache != null) {
            this.typefaceCache.clear();
            this.typefaceCache = null;
        }
        if (this.currentFontPath != null)
            this.currentFontPath = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.bg.resumemaker.R.id.btnSelectNewFont) {
            this.openFontMainActivity();
        } else if (id == com.bg.resumemaker.R.id.btnCancel) {
            // Cancel resets the shared static pendingFontPath before leaving the screen.
            pendingFontPath = "";
            try {
                if (getFragmentManager() != null) {
                    // Pops the parent back stack immediately when it has entries. Otherwise the
                    // child count is only read and nothing is popped.
                    if (getFragmentManager().getBackStackEntryCount() > 0)
                        getFragmentManager().popBackStackImmediate();
                    else getChildFragmentManager().getBackStackEntryCount();
                } else
                    getChildFragmentManager().getBackStackEntryCount();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Becoming visible starts a non-forced refresh, which runs only when pendingFontPath
        // differs from DebugLog.lastFontPath.
        if (z) {
            refreshFonts(false);
        }
    }

    public final void refreshFonts(boolean force) {
        try {
            // BlobData with code 13 is the work and TypedHolder with code 14 is the callback. With
            // force true the task is started no matter what pendingFontPath holds.
            if ((!pendingFontPath.equals(DebugLog.lastFontPath)) || force) {
                BlobData familyTask = new BlobData(this, 13);
                TypedHolder familyCallback = new TypedHolder(this, 14);
                BackgroundTask task = new BackgroundTask();
                task.task = familyTask;
                task.callback = familyCallback;
                task.executor = null;
                // Stored so that releaseResources can interrupt this task's thread.
                this.familyLoadTask = task;
                task.start2();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creates the Gson instance before the view is built.
        getGson();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("font_path");
        }
    }


    /*Reports a failure to load a font url*/
    public final void logLoadError(int code, String description, String failingUrl) {
        try {
            // Sends the code, the description and the app name to AppUtils3.buildErrorReport. Any
            // exception from building the report is printed and swallowed.
            AppUtils3.buildErrorReport("Failing load url", "onReceiveError()", "obFontCallbacks", "Error fail to load url " + failingUrl, code, getString(R.string.app_name), description);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
