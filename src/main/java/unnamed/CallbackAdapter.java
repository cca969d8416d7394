/*
 * One adapter object serving many callback interfaces, each method casting the single shared
 * target to the type it needs. The callbacks cover several jobs: opening app settings from a
 * dialog, handling picked images, reporting RecyclerView edges, accepting web messages, merging a
 * font catalog into saved JSON, bridging a Play services Task into a coroutine, acting as a fixed
 * SQL query and building a Glide resource loader. Only the callbacks that match the target's
 * runtime type can be used on a given instance.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebMessageListenerAdapter;

import com.bg.resumemaker.R;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

public final class CallbackAdapter implements TaskCallback, ResultCallback2, StickerEditorCallback, ImagePickCallback, SupportSQLiteQuery, Repository, com.airbnb.lottie.LottieListener, OnCompleteListener, RenderCallback, WebMessageListenerBoundaryInterface {

    /**
     * Untyped receiver shared by every callback; a call whose expected type differs from the
     * stored object's type throws ClassCastException at the cast.
     */
    public Object target;

    public CallbackAdapter(Object value) {
        this.target = value;
    }

    @Override
    public void onDialogClick(DialogInterface dialogInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE and -2 BUTTON_NEGATIVE; both dismiss the dialog,
        // and only the positive button goes on to open this app's system details screen.
        switch (i) {
            case -1:
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }

                BackgroundImagePickerFragment value = (BackgroundImagePickerFragment) this.target;
            try {

                // The settings screen opens only while the fragment's activity passes the validity
                // check; the result returns to the fragment with request code 1502.
                if (AppUtils3.isValidActivity(value.activity)) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A package: URI carrying this app's package name selects which app's details
                    // page opens.
                    intent.setData(Uri.fromParts("package", value.activity.getPackageName(), (String) null));
                    value.startActivityForResult(intent, 1502);
                }

            } catch (Throwable th) {
                // A failure to start the settings screen, such as no activity handling the intent,
                // is printed and swallowed.
                th.printStackTrace();
            }

                return;
            case -2:
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onImagesPicked(List list) {
        int size;
        // A null list makes size() throw; that is caught and the callback returns without showing
        // any message.
        try {
            list.size();
            size = list.size();
        } catch (Throwable th) {
            th.printStackTrace();
            return;
        }
        PickImageFragment imagePickerFragment = (PickImageFragment) this.target;
        try {
            // An empty result shows the same failure message as onPickFailed.
            if (size == 0) {
                imagePickerFragment.showMessageRes(R.string.err_failed_to_pick_img);
                return;
            }
            // Only the first picked image is used; any further images are ignored.
            ImageFile pickedImage = (ImageFile) list.get(0);
            // The hand-off to the UI thread happens only while the activity is valid and the
            // fragment is attached; otherwise the pick is dropped without a message.
            if (AppUtils3.isValidActivity(imagePickerFragment.activity)) {
                if (imagePickerFragment.isAdded()) {
                    imagePickerFragment.activity.runOnUiThread(new CallbackTask(21, this, pickedImage));

                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /** A failed pick is shown to the user with the same message as an empty one. */
    @Override
    public void onPickFailed() {
        ((PickImageFragment) this.target).showMessageRes(R.string.err_failed_to_pick_img);
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutManager value = (RecyclerView.LayoutManager) this.target;
        // The start edge includes decorations but excludes the left margin, e.g. decorated left 40
        // with a left margin of 8 gives 32.
        return value.getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public int getStartPadding() {
        // Start is always taken as the left padding, whatever the layout direction.
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }
    @Override
    public void onCleared() {

    }

    @Override
    public String[] getSupportedFeatures() {
        // Declares the two features this boundary accepts: the message listener itself and
        // array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void execute() {


        // Nothing happens unless a catalog is selected and the fragment holds at least one font
        // item.
        FreeFontFragment2 fontDetailFragment = (FreeFontFragment2) this.target;
        if (fontDetailFragment.selectedCatalog != null) {
            if (fontDetailFragment.requests != null && fontDetailFragment.requests.size() > 0) {
                FontFamily fontFamily = fontDetailFragment.selectedCatalog;
                int intValue = fontFamily.getCatalogId().intValue();

                // Only items with a non-empty URL are kept, each rewritten in place to the
                // resolved URL of root path, catalog id and file name, e.g. root/42/a.ttf for
                // catalog 42 and file a.ttf, so the items in requests change too.
                ArrayList<FontItem> arrayList = new ArrayList<>();
                ArrayList<FontItem> fontList = fontDetailFragment.requests;
                Iterator<FontItem> iterator = fontList.iterator();
                while (iterator.hasNext()) {
                    FontItem fontItem = iterator.next();
                    if (fontItem.getFontUrl() != null && !fontItem.getFontUrl().equals("")) {
                        String fontFile = fontItem.getFontFile();

                        fontItem.setFontUrl(AnalyticsLogger.resolveUrl(FontConfig.fontRootPath + "/" + intValue + "/" + fontFile));

                        arrayList.add(fontItem);
                    }
                }
                // The filtered list replaces the catalog's fonts, which drops any item without a
                // URL.
                fontFamily.setFontList(arrayList);
                PrefsManager prefsManager = PrefsManager.getInstance();
                String mFontJsonData = prefsManager.getFontJson();

                FontConfig fontConfig = FontConfig.getInstance();
                Gson gson2 = fontConfig.getGson();

                // Gson returns null for a null or empty saved string, and that skips the whole
                // save below.
                FamilyListResponse familyListResponse = gson2.fromJson(mFontJsonData, FamilyListResponse.class);

                if (familyListResponse != null && familyListResponse.getData() != null && familyListResponse.getData().getFontFamily() != null && StringUtils.countFamilies(familyListResponse) > 0) {

                    try {
                        // When request tags exist, each tag removes from the family with catalog
                        // id 17122018 the first font whose URL equals it.
                        if (fontDetailFragment.requestTags != null && fontDetailFragment.requestTags.size() > 0) {

                            fontDetailFragment.requestTags.size();
                            DebugLog.log();
                            // Only the first family with that id is processed; the loop stops
                            // after it or at the end of the list.
                            Iterator it = familyListResponse.getData().getFontFamily().iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    FontFamily next = (FontFamily) it.next();
                                    if (next.getCatalogId().intValue() != 17122018) {
                                        continue;
                                    }
                                    DebugLog.log();
                                    if (next.getFontList() != null && next.getFontList().size() > 0) {
                                        Iterator it2 = fontDetailFragment.requestTags.iterator();
                                        while (it2.hasNext()) {
                                            String str = (String) it2.next();

                                            DebugLog.log();
                                            for (int i = 0; i < next.getFontList().size(); i++) {
                                                FontItem item = (FontItem) next.getFontList().get(i);

                                                item.getFontUrl();
                                                DebugLog.log();
                                                // A font with a null URL throws here; the catch
                                                // below ends the tag cleanup and the merge still
                                                // runs.
                                                if (item.getFontUrl().equals(str)) {
                                                    // Removing at i and breaking at once keeps the index
                                                    // loop valid, so at most one font is removed per
                                                    // tag.
                                                    next.getFontList().remove(i);

                                                    DebugLog.log();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                } else {
                                    break;
                                }
                            }

                            // Then the first family with that id is removed if its font list is
                            // now null or empty, so an emptied family is not saved.
                            int i2 = 0;
                            while (true) {
                                if (i2 < familyListResponse.getData().getFontFamily().size()) {
                                    if (familyListResponse.getData().getFontFamily().get(i2).getCatalogId().intValue() == 17122018) {


                                        if (familyListResponse.getData().getFontFamily().get(i2).getFontList() != null && familyListResponse.getData().getFontFamily().get(i2).getFontList().size() != 0) {
                                            break;
                                        }
                                        familyListResponse.getData().getFontFamily().remove(i2);

                                        DebugLog.log();
                                        break;
                                    }
                                    i2++;
                                } else {
                                    break;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // Any exception in the cleanup is printed and does not stop the merge
                        // below.
                        th.printStackTrace();
                    }
                    // The selected catalog, first marked not corrupted, is copied into the first
                    // family with an equal catalog id; when none matches it is inserted at the
                    // front instead, unmarked.
                    Iterator it4 = familyListResponse.getData().getFontFamily().iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            FontFamily next2 = (FontFamily) it4.next();
                            if (next2 != null && next2.getCatalogId().equals(fontDetailFragment.selectedCatalog.getCatalogId())) {
                                fontDetailFragment.selectedCatalog.setCorruptedCatalog(false);
                                next2.setAllValues(fontDetailFragment.selectedCatalog);
                                break;
                            }
                        } else {
                            familyListResponse.getData().getFontFamily().add(0, fontDetailFragment.selectedCatalog);
                            break;
                        }
                    }
                    // The updated response is serialized with the same Gson and replaces the
                    // stored JSON.
                    String json = FontConfig.getInstance().getGson().toJson(familyListResponse);

                    PrefsManager.getInstance().setFontJson(json);
                }
            }

        }
    }

    @Override
    public int getEndBound() {
        RecyclerView.LayoutManager value = (RecyclerView.LayoutManager) this.target;
        // The end edge is the width minus the right padding, e.g. width 1080 with padding 16 gives
        // 1064.
        return value.getWidth() - value.getPaddingRight();
    }

    @Override
    public View getChildAt2(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    @Override
    public void onDraw(SupportSQLiteDatabase canvas2) {
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutManager value = (RecyclerView.LayoutManager) this.target;
        // The end edge includes decorations plus the right margin.
        return value.getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public void onComplete(Task task) {
        // The exception is checked first, so a failed task resumes the continuation with a
        // failure; a cancelled task without an exception cancels it; otherwise it resumes with the
        // task's result.
        Exception exception = task.getException();
        CancellableContinuation value = (CancellableContinuation) this.target;
        if (exception == null) {
            if (task.isCanceled()) {
                value.cancel((Throwable) null);
            } else {
                value.resumeWith(task.getResult());
            }
        } else {
            value.resumeWith(ResultKt.createFailure(exception));
        }
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean b, InvocationHandler invocationHandler2) {
        // androidx.webkit's listener adapter: unwraps the message (string or array-buffer payload,
        // with its ports) and the reply proxy, and hands them to the app's listener; a payload of
        // any other type is not delivered.
        new WebMessageListenerAdapter((WebViewCompat.WebMessageListener) this.target)
                .onPostMessage(webView, invocationHandler, uri, b, invocationHandler2);
    }

    @Override
    public void onResult(Object o) {
        Boolean result = (Boolean) o;
        FontSearchFragment fontSearchFragment = (FontSearchFragment) this.target;

        FontSearchFragment.getLogTag();

        DebugLog.log();

        // Reports through onDownloadFailed(false), and only while the fragment's activity is
        // available.
        if (AnalyticsLogger.isActivityAvailable(fontSearchFragment.activity)) {
            fontSearchFragment.onDownloadFailed(false);
        }

    }
    @Override
    public String getSql() {
        // The target itself is the SQL text, making this adapter a fixed query.
        return (String) this.target;
    }

    // The query text has no arguments, so there is nothing to bind.
    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }

    @Override
    public int getArgCount() {
        // Zero arguments, consistent with bindTo binding nothing.
        return 0;
    }

    @Override
    public ModelLoader build(ImageLoader imageLoader) {
        // Glide's ResourceLoader turns a resource id into its resource URI and delegates to this
        // Uri-to-AssetFileDescriptor loader, opening resources from the given Resources.
        ModelLoader s = imageLoader.build(Uri.class, AssetFileDescriptor.class);
        Resources value = (Resources) this.target;
        return new ResourceLoader(value, s);
    }

    /**
     * The target stays null until assigned through the public field.
     */
    public CallbackAdapter() {}
}
