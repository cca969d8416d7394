/*
 * Every view load method ends in show and every target load in deliver. Each one takes a request
 * manager from Glide.with(appContext), adds listenerFor's RequestListener and a priority from
 * glidePriority, and starts the request with into. The rate-us methods read counters from prefs
 * and write them back through editor with commit, so each change is on disk when the call returns.
 * The registry methods are synchronized and use usedEntries as a re-entry guard while a factory
 * builds its loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Multi-role class, as the decompiler left it: which fields mean something depends on how the
 * instance was made.
 * <ul>
 * <li>Image loader (new ImageLoader(context) or (context, placeholder)): a Glide wrapper. Loads
 * into an ImageView deliver a Drawable; loads into an ImageLoadTarget deliver a Drawable, or a
 * Bitmap when the target asks for one. The Callback listener hears of success and failure first,
 * then the target or view gets the image.</li>
 * <li>Rate-us session (getInstance()): the preferences the rating dialog reads and writes; the
 * application sets context, prefs, editor and startSessionTime at start-up.</li>
 * <li>Shape colour pick (new ImageLoader(activity, colour, gradient, imageUrl)): the shape-crop
 * screen and the background selection that was active when the colour picker opened.</li>
 * <li>Font download (new ImageLoader(fontConfig, fontFile, fontItem, url)): reports one font file
 * download to FontConfig.</li>
 * <li>Model loader registry (new ImageLoader()): entries of model class, data class and factory
 * from which loaders are built.</li>
 * <li>Plain holders read by other classes: the notification builder (platformBuilder,
 * notificationBuilder, target, context), the proto codec (context, target, type, registry), the
 * emoji metadata (root, typeface, chars) and the pager (owner, e).</li>
 * </ul>
 */
public class ImageLoader implements ColorPickerListener2, ItemListener, ContextWrapper {

    private static final String TAG = "ImageLoader";

    /** Combines the loaders of several matching registry entries; the first registered wins. */
    public static final LoaderCombiner DEFAULT_ENCODER = new LoaderCombiner();

    /**
     * getInstance creates it on the first call; the other constructors make separate objects.
     */
    public static ImageLoader instance;

    // Image loader
    public Context appContext;
    /**
     * show uses it as the placeholder when it is non-null; deliver and loadResource do not use it.
     */
    public Drawable placeholderDrawable;
    public RequestOptions requestOptions;

    // Rate-us session, and the context of the notification builder and proto codec
    public Object context;
    /**
     * prefs must hold a SharedPreferences and editor its Editor before any rate-us method runs;
     * both are cast on each use.
     */
    public Object prefs;
    public Object editor;
    public Object startSessionTime;

    // Shape colour pick
    public Object activity;
    public Object selectedColor;
    public Object selectedOption;
    public Object selectedValue;

    // Font download
    public FontConfig fontConfig;
    public String fontFile;
    public Object fontItem;
    public String fontUrl;

    // Notification builder, proto codec, emoji metadata, pager
    public Object platformBuilder;
    public Object notificationBuilder;
    public Object target;
    public Object type;
    public Object registry;
    public Object root;
    public Object typeface;
    public Object chars;
    public Object owner;
    public Object e;

    // Model loader registry
    public List entries;
    /**
     * Entries whose factory is running; getAll and build skip any entry in it.
     */
    public Set usedEntries;
    public Object pool;
    /**
     * build uses it only when more than one loader matches, so it must be set by then.
     */
    public LoaderCombiner factory;

    /**
     * Leaves every field null. The registry role needs entries, usedEntries and factory set before
     * use, and the rate-us role needs context, prefs and editor.
     */
    public ImageLoader() {
    }

    public ImageLoader(Context context) {
        this(context, null);
    }

    public ImageLoader(Context context, Drawable placeholder) {
        // getApplicationContext can return null, so the given context is kept instead; Glide
        // requests made on an application context are not tied to an activity's lifecycle.
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
        // The original context is kept as well, for isReady's liveness check.
        this.activity = context;
        this.placeholderDrawable = placeholder;
        this.requestOptions = new RequestOptions();
    }

    public ImageLoader(Activity activity, Integer selectedColor, Object selectedOption, String selectedValue) {
        // No appContext is set, so this instance's Glide methods return without loading.
        this.activity = activity;
        this.selectedColor = selectedColor;
        this.selectedOption = selectedOption;
        this.selectedValue = selectedValue;
    }

    public ImageLoader(FontConfig fontConfig, String fontFile, Object fontItem, String fontUrl) {
        // Like the shape colour constructor, this leaves appContext null, so only the font
        // callbacks below are meaningful.
        this.fontConfig = fontConfig;
        this.fontFile = fontFile;
        this.fontItem = fontItem;
        this.fontUrl = fontUrl;
    }

    // ----- Image loader -------------------------------------------------------------------

    /** True for strings Glide must get as a Uri: content and android.resource addresses. */
    public static boolean isUriString(String url) {
        return url != null && (url.startsWith("content://") || url.startsWith("android.resource://"));
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }

    /** A file address without its file:// scheme; plain paths are returned as they are. */
    public static String toFilePath(String url) {
        return url.startsWith("file://") ? url.substring("file://".length()) : url;
    }

    /** True while the loader has a context whose screen is still alive. */
    public boolean isReady() {
        if (appContext == null) {
            return false;
        }
        // Only an Activity can be checked; any other context counts as ready.
        if (activity instanceof Activity) {
            Activity screen = (Activity) activity;
            return !screen.isFinishing() && !screen.isDestroyed();
        }
        return true;
    }

    /**
     * All ImageView overloads from here to display go to show; the ones without a priority use
     * NORMAL.
     */
    public void loadImage(ImageView view, String url, Callback listener, LoadPriority priority) {
        show(view, url, listener, priority);
    }

    public void loadImage(ImageView view, String url, Callback listener) {
        show(view, url, listener, LoadPriority.NORMAL);
    }

    public void loadImageWithPriority(ImageView view, String url, Callback listener, LoadPriority priority) {
        show(view, url, listener, priority);
    }

    public void loadInto(ImageView view, String url, Callback listener, LoadPriority priority) {
        show(view, url, listener, priority);
    }

    public void loadInto(ImageView view, String url, Callback listener) {
        show(view, url, listener, LoadPriority.NORMAL);
    }

    public void load(ImageView view, String url, Callback listener) {
        show(view, url, listener, LoadPriority.NORMAL);
    }

    public void display(ImageView view, String url, Callback listener) {
        show(view, url, listener, LoadPriority.NORMAL);
    }

    /** Shows a drawable resource of the app. */
    public void loadImage(ImageView view, int drawableRes) {
        // An Integer resource id is passed as the model, which Glide loads from the app's
        // resources.
        show(view, drawableRes, null, LoadPriority.NORMAL);
    }

    public void loadDrawable(ImageView view, int drawableRes) {
        show(view, drawableRes, null, LoadPriority.NORMAL);
    }

    public void load(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        // Every String-and-target overload, preloadImage included, goes to deliver, so the target
        // still receives the image.
        deliver(url, listener, target, priority);
    }

    public void loadImage(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        deliver(url, listener, target, priority);
    }

    public void loadBitmap(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        deliver(url, listener, target, priority);
    }

    public void loadAsync(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        deliver(url, listener, target, priority);
    }

    public void loadUrl(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        deliver(url, listener, target, priority);
    }

    public void loadWithOptions(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        deliver(url, listener, target, priority);
    }

    /** Loads the image ahead of use so that a later load finds it in Glide's caches. */
    public void preloadImage(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        deliver(url, listener, target, priority);
    }

    /**
     * Loads a drawable resource of the app as a Bitmap with no view; only the listener gets the
     * result, on the main thread.
     */
    public void loadResource(int drawableRes, Callback listener, LoadPriority priority) {
        // Without an application context nothing is loaded and the listener is never called.
        if (appContext == null) {
            return;
        }
        // The request asks for a Bitmap, so the listener's onResourceReady receives a Bitmap.
        RequestBuilder builder = Glide.with(appContext).asBitmap().load(drawableRes).listener(listenerFor(listener));
        builder = (RequestBuilder) builder.priority(glidePriority(priority));
        // A CustomTarget made with no size loads the bitmap at its original size.
        builder.into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // The listener has already been handed the bitmap.
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Nothing is held here, so there is nothing to release.
            }
        });
    }

    /** Cancels the view's load and frees what it held. */
    public void clear(ImageView view) {
        if (appContext != null && view != null) {
            // Uses the same application request manager that the load was started on.
            Glide.with(appContext).clear(view);
        }
    }

    public void clearImage(ImageView view) {
        clear(view);
    }

    private void show(ImageView view, Object model, Callback listener, LoadPriority priority) {
        // A loader made by a non-image constructor has no appContext, and a null view has nowhere
        // to show the image, so both cases do nothing.
        if (appContext == null || view == null) {
            return;
        }
        // model is a String address or an Integer resource id; Glide chooses how to load it from
        // its type.
        RequestBuilder builder = Glide.with(appContext).load(model);
        if (placeholderDrawable != null) {
            builder = (RequestBuilder) builder.placeholder(placeholderDrawable);
        }
        // listenerFor may return null, which leaves the request without a RequestListener.
        builder = builder.listener(listenerFor(listener));
        builder = (RequestBuilder) builder.priority(glidePriority(priority));
        // Glide sizes the request to the view's measured size and sets the result into it.
        builder.into(view);
    }

    private void deliver(String url, Callback listener, ImageLoadTarget target, LoadPriority priority) {
        // No target means there is nothing to deliver to, so the request is not started.
        if (appContext == null || target == null) {
            return;
        }
        RequestManager glide = Glide.with(appContext);
        // wantsBitmap decides the resource class, e.g. a target returning true gets a Bitmap in
        // onResourceReady instead of a Drawable.
        RequestBuilder builder = target.wantsBitmap() ? glide.asBitmap() : glide.asDrawable();
        builder = builder.load(url).listener(listenerFor(listener));
        builder = (RequestBuilder) builder.priority(glidePriority(priority));
        builder.into(target);
    }

    private static Priority glidePriority(LoadPriority priority) {
        // Maps by enum name: LoadPriority.NORMAL becomes Priority.NORMAL, and null also gives
        // NORMAL; a name that Glide's Priority lacks makes valueOf throw IllegalArgumentException.
        return Priority.valueOf((priority != null ? priority : LoadPriority.NORMAL).name());
    }

    /** Passes Glide's outcome to the listener and lets Glide go on to the view or target. */
    private static RequestListener listenerFor(final Callback listener) {
        if (listener == null) {
            return null;
        }
        return new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException error, Object model,
                                        com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                // A failure is logged with the model that failed, then reported through
                // onLoadCleared, which Callback uses as its failure signal.
                Log.w(TAG, "Image load failed: " + model, error);
                listener.onLoadCleared();
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model,
                                           com.bumptech.glide.request.target.Target target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady(resource);
                return false;
            }
        };
    }

    // ----- Rate-us session ----------------------------------------------------------------

    public static synchronized ImageLoader getInstance() {
        // The first call creates an empty instance; its session fields stay null until the
        // application fills them.
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        // A missing prefs gives null here and a NullPointerException at its first use.
        return (SharedPreferences) prefs;
    }

    private SharedPreferences.Editor prefsEditor() {
        return (SharedPreferences.Editor) editor;
    }

    /** The installed app's version code. */
    public Integer getAppVersion() {
        // context must be a Context; it is cast on each call.
        Context ctx = (Context) context;
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(TAG, "getAppVersion", ex);
            // 0 stands for an unknown version when the package lookup fails.
            return 0;
        }
    }

    public Integer getStatus() {
        // getStatus and setStatus are other names for getAppVersion and setAppVersion.
        return getAppVersion();
    }

    /** Stores the version for which the user last rated. */
    public void setAppVersion(Integer version) {
        // version is unboxed here, so a null version throws NullPointerException.
        prefsEditor().putInt("obrateusdialog_app_version", version);
        // commit writes to disk on the calling thread before it returns.
        prefsEditor().commit();
    }

    public void setStatus(Integer version) {
        setAppVersion(version);
    }

    /** 0: not rated or asked later, 1: rated, 2: gave feedback. */
    public void setRateStatus(int status) {
        prefsEditor().putInt("obrateusdialog_rate_status", status);
        prefsEditor().commit();
    }

    public void trackEvent(int status) {
        // trackEvent and setRatingState both only set the rate status.
        setRateStatus(status);
    }

    public void setRatingState(int status) {
        setRateStatus(status);
    }

    /** Stores today as the day feedback was given; the dialog waits seven days after it. */
    public void saveFeedbackDate() {
        // The date is stored as text in RateUsUtils.dateFormat, so code that reads it back must
        // parse it with that same format.
        prefsEditor().putString("obrateusdialog_last_feedback_given_date", RateUsUtils.dateFormat.format(new Date()));
        prefsEditor().commit();
    }

    public void flushEvents() {
        // flushEvents and saveState are other names for saveFeedbackDate.
        saveFeedbackDate();
    }

    public void saveState() {
        saveFeedbackDate();
    }

    /** Counts a rating the user gave; the threshold dialog is not shown again once it is non-zero. */
    public void markThresholdRated() {
        // Read, add one, write back: a first rating turns 0 (the default when the key is absent)
        // into 1.
        prefsEditor().putInt("obrateusdialog_number_of_rating", preferences().getInt("obrateusdialog_number_of_rating", 0) + 1);
        prefsEditor().commit();
    }

    public void recordAction() {
        // recordAction and onRatingAction only call markThresholdRated.
        markThresholdRated();
    }

    public void onRatingAction() {
        markThresholdRated();
    }

    /** Counts one launch since the dialog's counters were last reset. */
    public void incrementAppLaunch() {
        // Same read-and-increment pattern, e.g. the fifth launch stores 5.
        prefsEditor().putInt("obrateusdialog_number_of_app_launch", preferences().getInt("obrateusdialog_number_of_app_launch", 0) + 1);
        prefsEditor().commit();
    }

    /** Counts a showing of the dialog and stores today as its last show date. */
    public void onDialogShown() {
        prefsEditor().putInt("obrateusdialog_show_dialog_count", preferences().getInt("obrateusdialog_show_dialog_count", 0) + 1);
        // Count and date go out in one commit, so both are written together.
        prefsEditor().putString("obrateusdialog_last_dialog_show_date", RateUsUtils.dateFormat.format(new Date()));
        prefsEditor().commit();
    }

    // ----- Font download ------------------------------------------------------------------

    /** The font file is on disk: it counts as one more font ready for the card. */
    public void onDownloadComplete() {
        // The font is added before onItemCompleted runs, so it is already in downloadedFonts when
        // the completion is counted.
        fontConfig.downloadedFonts.add(fontItem);
        fontConfig.onItemCompleted(true);
    }

    /** The font could not be fetched; its address is kept for the error report. */
    public void onItemFailed(ItemData error) {
        Log.e(TAG, "Font download failed: " + fontUrl + " " + error);
        // pendingTitle is set before onItemCompleted(false), so the failed address is in place
        // when the failure is handled.
        fontConfig.pendingTitle = fontUrl;
        fontConfig.onItemCompleted(false);
    }

    // ----- Model loader registry ----------------------------------------------------------

    /** The loaders of every entry whose model class accepts modelClass, in registration order. */
    public synchronized ArrayList getAll(Class modelClass) {
        // Unlike build, only the model class is matched here, and an empty list is returned when
        // nothing matches.
        ArrayList loaders = new ArrayList();
        for (Object item : entries) {
            Entry entry = (Entry) item;
            // An entry being built is skipped so a factory asking for its own model does not loop.
            if (usedEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                continue;
            }
            // Marked before the factory runs and unmarked in finally, so an exception from build
            // leaves no entry stuck as skipped.
            usedEntries.add(entry);
            try {
                loaders.add(entry.factory.build(this));
            } finally {
                usedEntries.remove(entry);
            }
        }
        return loaders;
    }

    /** The loader that turns modelClass into dataClass; throws when no entry can. */
    public synchronized ModelLoader build(Class modelClass, Class dataClass) {
        List<ModelLoader> loaders = new ArrayList<>();
        for (Object item : entries) {
            Entry entry = (Entry) item;
            // Both classes must accept the request, e.g. an entry for Object and InputStream
            // matches a String model asking for InputStream.
            if (usedEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)
                    || !entry.dataClass.isAssignableFrom(dataClass)) {
                continue;
            }
            usedEntries.add(entry);
            try {
                loaders.add(entry.factory.build(this));
            } finally {
                usedEntries.remove(entry);
            }
        }
        if (loaders.isEmpty()) {
            // A request with no matching entry is an error rather than a null result.
            throw new IllegalStateException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
        // One match is returned as it is; two or more go to factory.combine with pool.
        return loaders.size() == 1 ? loaders.get(0) : factory.combine(loaders, pool);
    }

    /** One registration: loaders from factory turn modelClass into dataClass. */
    public static final class Entry {
        /**
         * modelClass and dataClass are compared with isAssignableFrom, so an entry for a
         * superclass also matches its subclasses.
         */
        public final Class modelClass;
        public final Class dataClass;
        public final Repository factory;

        public Entry(Class modelClass, Class dataClass, Repository factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /** Picks the loader used when several entries match one model and data class. */
    public static class LoaderCombiner {
        public ModelLoader combine(List<ModelLoader> loaders, Object pool) {
            // Keeps only the first list element, so later loaders are dropped; the list must not
            // be empty.
            return loaders.get(0);
        }
    }
}
