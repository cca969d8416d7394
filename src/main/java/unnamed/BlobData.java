/*
 * Acts as one adapter object for many unrelated callbacks and helpers. The type code fixed at
 * construction picks the branch a multi-case method takes, and target holds the object that branch
 * casts and acts on. Each type must therefore be paired with a target of the matching class. With
 * an OutputStream target it writes ASN.1 identifier, length and content bytes; with a
 * TaggedDispatcher target it names, writes and finds files in a network cache folder; with a
 * ByteBuffer target it reads big-endian shorts. Other methods pass menu, dialog, font, ad and
 * color events on to the fragment or activity held in target.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipDescription;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

import com.bg.resumemaker.R;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.ui.activity.NEWBusinessCardMainActivity;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class BlobData implements MenuPresenter.Callback, Repository, AssetUriLoader.AssetFetcherFactory, OnRefreshListener, StickerEditorCallback, TaskCallback, ValueProvider2, RatingCallback, AdConfig, StateListener, ColorPickerListener, Callback2, ResultCallback2 {
    /**
     * Selects the branch in the switch-based methods and so decides what target is cast to. For
     * example, 2 gives submenu handling, 8 a sample list refresh, 12 the eraser dialog, 13 font
     * selection and 19 the cache summary; other values fall to each switch's default.
     */
    public final int type;
    /**
     * The object the methods cast and act on. A target whose class does not match the method that
     * is called gives a ClassCastException.
     */
    public Object target;

    public BlobData(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public static void handleFirstElement(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            AppUtils3.requireNonNull(it.next());
            throw null;
        }
    }

    // Keys too long for a file name are replaced by their MD5 hex digest
    public static String cacheFileName(String str, CacheFormat cacheFormat, boolean z) {
        // A true third argument picks the temporary extension, which is used while writing. False
        // picks the final extension, which is used when looking files up.
        String tempExtension;
        if (z) {
            tempExtension = cacheFormat.tempExtension();
        } else {
            tempExtension = cacheFormat.extension;
        }
        // Runs of non-word characters are stripped first, so keys that differ only in punctuation
        // map to the same file.
        String replaceAll = str.replaceAll("\\W+", "");
        // The stripped key may be up to 242 characters minus the extension length. With a
        // 5-character extension, a 240-character key is over the 237 limit and becomes a
        // 32-character hex digest.
        int length = 242 - tempExtension.length();
        if (replaceAll.length() > length) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // Each of the 16 digest bytes becomes two lowercase hex digits. Negative bytes
                    // format as their unsigned value, for example -1 becomes ff.
                    sb.append(String.format("%02x", Byte.valueOf(digest[i])));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // If MD5 is unavailable, the key is cut to the length limit instead.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return StringUtils.concat("lottie_cache_", replaceAll, tempExtension);
    }

    public static int unsignedVarintSize(int i) {
        // Counts the length bytes writeVarint emits. Values up to 127 fit in one byte; otherwise
        // there is one count byte plus one byte per 8 significant bits. For example, 200 gives 2
        // and 300 gives 3.
        if (i < 128) {
            return 1;
        }
        int i2 = 2;
        while (true) {
            i >>>= 8;
            if (i == 0) {
                return i2;
            }
            i2++;
        }
    }

    public static int sizeWithFlag(int i, boolean z) {
        // Total encoded size: length bytes, plus one tag byte when the flag is set, plus the
        // content length. For example, 200 content bytes with the flag set give 2 + 1 + 200 = 203,
        // which matches what writeLengthDelimited writes.
        return unsignedVarintSize(i) + (!z ? 0 : 1) + i;
    }

    public static int sevenBitVarintSize(int i) {
        // Counts the identifier bytes writeTagAndLength emits. Tag numbers up to 30 fit in the
        // first byte; otherwise there is the marker byte plus one byte per 7 bits. For example,
        // 100 gives 2 and 200 gives 3, since 200 >>> 7 is 1 and 1 >>> 7 is 0.
        if (i < 31) {
            return 1;
        }
        int i2 = 2;
        while (true) {
            i >>>= 7;
            if (i == 0) {
                return i2;
            }
            i2++;
        }
    }

    public BlobData(byte[] bArr) {
        // Holds the array as target under type 7.
        this.type = 7;
        EncodingScheme scheme = EncodingSchemes.DEFAULT;
        this.target = bArr;
    }

    /**
     * Both raw writers cast target to OutputStream, so every encoding method below needs an
     * instance built with a stream.
     */
    public void writeBytes(byte[] bArr, int i, int i2) throws IOException {
        ((OutputStream) this.target).write(bArr, i, i2);
    }

    public void writeByte(int i) throws IOException {
        ((OutputStream) this.target).write(i);
    }

    // Values below 128 take one byte; larger ones a count byte with the high bit set, then big-endian bytes
    public void writeVarint(int i) throws IOException {
        // Value bytes are filled from the end of the 5-byte buffer backwards, which leaves them
        // big-endian. For 300 (0x12C) the buffer ends 0x82 0x01 0x2C, and those three bytes are
        // written from index 2.
        if (i >= 128) {
            byte[] bArr = new byte[5];
            int i2 = 5;
            do {
                i2--;
                bArr[i2] = (byte) i;
                i >>>= 8;
            } while (i != 0);
            int i3 = i2 - 1;
            bArr[i3] = (byte) (((byte) (5 - i2)) | Byte.MIN_VALUE);
            writeBytes(bArr, i3, 6 - i2);
            return;
        }
        writeByte(i);
    }

    public void writeChildren(ASN1Encodable[] element2Arr) throws IOException {
        // Children are written in array order, each with its own complete encoding.
        for (ASN1Encodable element2 : element2Arr) {
            writeEncoded(element2);
        }
    }

    public void writeLengthDelimited(byte[] bArr, int i, boolean z) throws IOException {
        // The tag byte is written only when the flag is set. The length and content follow, giving
        // the layout that sizeWithFlag counts.
        writeOptionalTag(i, z);
        writeVarint(bArr.length);
        writeBytes(bArr, 0, bArr.length);
    }

    public void writeGroup(boolean z, int i, ASN1Encodable[] element2Arr) throws IOException {
        writeOptionalTag(i, z);
        // Writes the BER indefinite-length form: a 0x80 length byte, the children, then two zero
        // end-of-contents bytes. The group's size is never computed in advance.
        writeByte(128);
        writeChildren(element2Arr);
        writeByte(0);
        writeByte(0);
    }

    // Tag numbers from 31 on follow a 0x1f marker in base-128 groups
    public void writeTagAndLength(int i, int i2) throws IOException {
        // Writes identifier bytes only. The first argument carries the class and constructed bits
        // ORed into the leading byte. For tag 200 with flags 0xA0, the output is 0xBF 0x81 0x48.
        // Every base-128 group except the last has its high bit set.
        if (i2 < 31) {
            writeByte(i | i2);
            return;
        }
        byte[] bArr = new byte[6];
        int i3 = 5;
        bArr[5] = (byte) (i2 & 127);
        while (i2 > 127) {
            i2 >>>= 7;
            i3--;
            bArr[i3] = (byte) ((i2 & 127) | 128);
        }
        i3--;
        bArr[i3] = (byte) (i | 31);
        writeBytes(bArr, i3, 6 - i3);
    }

    public void writeOptionalTag(int i, boolean z) throws IOException {
        // Lets callers leave out the tag byte when it is written elsewhere or is implied.
        if (z) {
            writeByte(i);
        }
    }

    public void writeNested(ASN1Primitive node) throws IOException {
        // Unlike writeLengthDelimited, these helpers add no tag or length of their own; each node
        // supplies them through its own encoding.
        writeEncoded(node);
    }

    public void writeNestedAll(ASN1Primitive[] nodeArr) throws IOException {
        for (ASN1Primitive node : nodeArr) {
            writeEncoded(node);
        }
    }

    /**
     * Writes an element with its tag and length, as its own encoding gives them (the library keeps
     * its in-stream encoder to itself).
     */
    private void writeEncoded(ASN1Encodable element) throws IOException {
        byte[] encoded = element.toASN1Primitive().getEncoded();
        writeBytes(encoded, 0, encoded.length);
    }

    public File saveStreamToCache(String str, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        // The file is written under the temporary-extension name. findCachedFile searches only
        // final names, so it does not return this file.
        File file = new File(getNetworkCacheDir(), cacheFileName(str, cacheFormat, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1. The nested finally blocks
                // close the output stream and then the input stream, even when the copy fails.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public void onPageChanged(int i) {
        DocumentFragment documentFragment = (DocumentFragment) this.target;
        // The page index is posted to the recycler view, so the work runs later on the UI thread
        // rather than inside this callback.
        documentFragment.recyclerView.post(new PostRunnable(i, 4, this));
    }

    @Override
    public Object apply() {
        // Returns target cast to ActivityResultRegistry, so it works only for instances built with
        // a registry.
        return (ActivityResultRegistry) this.target;
    }

    @Override
    public void onDialogClick(DialogInterface dialogInterface, int i) {
        // Only the positive button, -1, acts. Type 12 closes the eraser screen; every other type
        // deletes the template being re-edited.
        switch (this.type) {
            case 12:
                if (i == -1) {
                    EraserFragment eraserFragment = (EraserFragment) this.target;
                    if (AppUtils3.isContextValid(eraserFragment.activity) && eraserFragment.isAdded()) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // Returns RESULT_OK with an empty img_path extra, then finishes the
                        // activity, but only while the activity is valid and the fragment is
                        // added.
                        bundle.putString("img_path", "");
                        intent.putExtras(bundle);
                        eraserFragment.activity.setResult(-1, intent);
                        eraserFragment.activity.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i != -1) {
                    return;
                }
                TemplateDialogHolder templateDialogHolder = (TemplateDialogHolder) this.target;
                HomeMyDesignFragment homeMyDesignFragment = templateDialogHolder.fragment;
                // Without a storage helper or a list manager, nothing is deleted and the user gets
                // the failure message.
                if (homeMyDesignFragment.storageHelper == null || homeMyDesignFragment.imageListManager == null) {
                    HomeMyDesignFragment.sendToMainActivity(homeMyDesignFragment, "Failed to delete this template. please try Again Later.");
                    return;
                }
                // A positive deleteById count means a row was removed; the list is then reloaded
                // from getAllCards. A count of zero shows the same failure message.
                if (homeMyDesignFragment.imageListManager.deleteById(homeMyDesignFragment.dialogHelper.getReEdit_Id()) > 0) {
                    HomeMyDesignFragment homeMyDesignFragment2 = templateDialogHolder.fragment;
                    if (homeMyDesignFragment2.imageListManager != null) {
                        homeMyDesignFragment2.updateItems(homeMyDesignFragment2.imageListManager.getAllCards());
                        return;
                    }
                    return;
                }
                HomeMyDesignFragment.sendToMainActivity(templateDialogHolder.fragment, "Failed to delete this template. please try Again Later.");
                return;
        }
    }

    @Override
    public void onColorPicked(int i) {
        ObCShapeMainActivity obCShapeMainActivity = (ObCShapeMainActivity) this.target;
        // Applies the picked color as a solid selection and then refreshes the background
        // fragments, in that order.
        obCShapeMainActivity.applySolidColorSelection(null, -11, i);
        ObCShapeMainActivity.refreshBackgroundFragments(obCShapeMainActivity);
    }

    @Override
    public void execute() {
        boolean z;
        switch (this.type) {
            // If the stored selected URL is one of the fragment's own font URLs, the selection
            // indices and the pending path are reset. Otherwise the families are searched for a
            // font with that URL.
            case 13:
                FontFragment fontFragment = (FontFragment) this.target;
                try {
                    ArrayList arrayList = fontFragment.fontUrls;
                    if (arrayList != null && arrayList.size() > 0) {
                        String selectedUrl = DebugLog.selectedUrl;
                        if (selectedUrl != null && !selectedUrl.isEmpty() && fontFragment.fontUrls.contains(DebugLog.selectedUrl)) {
                            DebugLog.selectedFamilyIndex = -1;
                            DebugLog.selectedFontIndex = -1;
                            FontFragment.pendingFontPath = "";
                            return;
                        }
                    }
                    if (fontFragment.fontFamilies != null && fontFragment.fontAdapter != null && fontFragment.fontFamilies.size() > 0) {
                        for (int i = 0; i < fontFragment.fontFamilies.size(); i++) {
                            if (fontFragment.fontFamilies.get(i) != null && ((FontFamily) fontFragment.fontFamilies.get(i)).getFontList() != null && ((FontFamily) fontFragment.fontFamilies.get(i)).getFontList().size() > 0) {
                                for (int i2 = 0; i2 < ((FontFamily) fontFragment.fontFamilies.get(i)).getFontList().size(); i2++) {
                                    if (DebugLog.selectedUrl.equals(((FontItem) ((FontFamily) fontFragment.fontFamilies.get(i)).getFontList().get(i2)).getFontUrl())) {
                                        String str = DebugLog.selectedUrl;
                                        DebugLog.selectedFamilyIndex = i;
                                        DebugLog.selectedFontIndex = i2;
                                        FontFragment.pendingFontPath = str;
                                        // This break leaves only the inner loop. Later families
                                        // are still scanned, so the last family holding the URL
                                        // sets the indices. If nothing matches, the earlier values
                                        // stay.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                ArrayList<FontItem> arrayList3 = new ArrayList<>();
                FreeFontFragment freeFontFragment = (FreeFontFragment) this.target;
                // Nothing happens without a selected category or with no pending downloads.
                if (freeFontFragment.selectedCategory == null || freeFontFragment.pendingDownloads == null || freeFontFragment.pendingDownloads.size() <= 0) {
                    return;
                }
                FontFamily fontFamily = freeFontFragment.selectedCategory;
                int intValue = fontFamily.getCatalogId().intValue();
                Iterator it = freeFontFragment.pendingDownloads.iterator();
                while (true) {
                    if (it.hasNext()) {
                        FontItem fontItem = (FontItem) it.next();
                        // Items with a null or empty URL are dropped. Each kept item gets a URL
                        // built from the root path, the catalog id and its file name; for catalog
                        // 5 and file a.ttf the path is root/5/a.ttf before buildUrl.
                        if (fontItem.getFontUrl() != null && !fontItem.getFontUrl().equals("")) {
                            String fontFile = fontItem.getFontFile();
                            StringBuilder sb = new StringBuilder();
                            sb.append(FontConfig.fontRootPath);
                            sb.append("/");
                            sb.append(intValue);
                            sb.append("/");
                            sb.append(fontFile);
                            fontItem.setFontUrl(AnalyticsLogger.buildUrl(sb.toString()));
                            arrayList3.add(fontItem);
                        }
                    } else {
                        break;
                    }
                }
                // The selected category's list is replaced by the rebuilt list, which holds only
                // the kept items.
                fontFamily.setFontList(arrayList3);
                FamilyListResponse familyListResponse = (FamilyListResponse) FontConfig.getInstance().getGson().fromJson(PrefsManager.getFontInstance().getFontListJson(), FamilyListResponse.class);
                // The stored JSON is updated only when it parses and holds families. A missing or
                // empty stored list leaves preferences untouched, even for a new category.
                if (familyListResponse != null && familyListResponse.getData() != null && familyListResponse.getData().getFontFamily() != null && StringUtils.fontFamilyCount(familyListResponse) > 0) {
                    try {
                        if (freeFontFragment.completedDownloads != null && freeFontFragment.completedDownloads.size() > 0) {
                            freeFontFragment.completedDownloads.size();
                            DebugLog.log();
                            // Only the first catalog with id 17122018 is cleaned
                            for (FontFamily next : familyListResponse.getData().getFontFamily()) {
                                if (next.getCatalogId().intValue() != 17122018) {
                                    continue;
                                }
                                DebugLog.log();
                                if (next.getFontList() != null && next.getFontList().size() > 0) {
                                    // For each completed URL, only the first font with an equal
                                    // URL is removed, because the inner loop breaks after one
                                    // removal.
                                    for (String str2 : (ArrayList<String>) freeFontFragment.completedDownloads) {
                                        DebugLog.log();
                                        for (int i3 = 0; i3 < next.getFontList().size(); i3++) {
                                            ((FontItem) next.getFontList().get(i3)).getFontUrl();
                                            DebugLog.log();
                                            if (((FontItem) next.getFontList().get(i3)).getFontUrl().equals(str2)) {
                                                next.getFontList().remove(i3);
                                                DebugLog.log();
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            // After cleanup, the first catalog with that id is removed from the
                            // list if its font list is null or empty. A non-empty list stops the
                            // search.
                            for (int i4 = 0; i4 < familyListResponse.getData().getFontFamily().size(); i4++) {
                                if (((FontFamily) familyListResponse.getData().getFontFamily().get(i4)).getCatalogId().intValue() == 17122018) {
                                    if (((FontFamily) familyListResponse.getData().getFontFamily().get(i4)).getFontList() != null && ((FontFamily) familyListResponse.getData().getFontFamily().get(i4)).getFontList().size() != 0) {
                                        break;
                                    }
                                    familyListResponse.getData().getFontFamily().remove(i4);
                                    DebugLog.log();
                                    break;
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                    Iterator<FontFamily> it4 = familyListResponse.getData().getFontFamily().iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            z = false;
                            break;
                        }
                        FontFamily next2 = it4.next();
                        // Entries are matched by catalog id equality. The selected category is
                        // marked not corrupted before the stored entry takes its values through
                        // setAllValues.
                        if (next2 != null && next2.getCatalogId().equals(freeFontFragment.selectedCategory.getCatalogId())) {
                            DebugLog.log();
                            freeFontFragment.selectedCategory.setCorruptedCatalog(Boolean.FALSE);
                            next2.setAllValues(freeFontFragment.selectedCategory);
                            z = true;
                            break;
                        }
                    }
                    if (!z) {
                        // A category with no stored entry is inserted at index 0, ahead of the
                        // existing families.
                        familyListResponse.getData().getFontFamily().add(0, freeFontFragment.selectedCategory);
                    }
                    // The whole list is serialized with the same Gson instance it was read with
                    // and written back to the font preferences.
                    PrefsManager.getFontInstance().setFontListJson(FontConfig.getInstance().getGson().toJson(familyListResponse));
                    return;
                }
                return;
        }
    }

    @Override
    public void onPlaystoreOpen() {
        Log.i(NEWBusinessCardMainActivity.className, "gotoPlaystore:");
    }

    @Override
    public void onAction() {
        // Type 8 refreshes the sample image list; any other type reloads the featured fragment.
        switch (this.type) {
            case 8:
                ((SampleImageListFragment) this.target).refresh();
                return;
            default:
                ((FeaturedFragment) this.target).reload();
                return;
        }
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        // Used as the AssetUriLoader's fetcher factory in build: each asset path becomes a stream
        // fetcher over the given AssetManager.
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public void onAdClick(AppInfo appInfo) {
        AdsFeaturedFragment adsFeaturedFragment = (AdsFeaturedFragment) this.target;
        // An ad needs an id and a URL longer than one character. Clicks on ads without these do
        // nothing.
        if (appInfo.getAdsId() == null || appInfo.getUrl() == null || appInfo.getUrl().length() <= 1) {
            return;
        }
        try {
            ActivityUtils.openUrl(adsFeaturedFragment.activity6, appInfo.getUrl());
        } catch (ActivityNotFoundException unused) {
            // If no app can open the URL, the user sees a toast. The install analytics below are
            // sent after either outcome.
            Toast.makeText(adsFeaturedFragment.activity6, ActivityStringIds.err_no_app_found, 1).show();
        }
        AppStoreHelper.getInstance().sendInstallAnalytics(appInfo.getAdsId(), 7, true);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        boolean z;
        switch (this.type) {
            // Type 2 ignores its own root menu. For a submenu, it records the opened item's id and
            // returns the parent callback's answer, or false when there is no parent. The default
            // branch always returns true.
            case 2:
                SubMenuPresenter subMenuPresenter = (SubMenuPresenter) this.target;
                if (menu != subMenuPresenter.menu) {
                    subMenuPresenter.openedItemId = ((SubMenuBuilder) menu).getItem().getItemId();
                    MenuPresenter.Callback menu2 = subMenuPresenter.parentCallback;
                    if (menu2 != null) {
                        z = menu2.onOpenSubMenu(menu);
                        return z;
                    }
                }
                z = false;
                return z;
            default:
                Window.Callback callback = ((PopupContainer) this.target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                    return true;
                }
                return true;
        }
    }

    public File findCachedFile(String str) {
        // Looks for JSON, then ZIP, then GZIP, using final names only. The first file that exists
        // is returned; null means none of the three is cached.
        File file = new File(getNetworkCacheDir(), cacheFileName(str, CacheFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFormat.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFormat.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        switch (this.type) {
            case 2:
                // Closing a submenu also closes its root menu before the parent callback is told.
                if (menu instanceof SubMenuBuilder) {
                    menu.getRootMenu().close(false);
                }
                MenuPresenter.Callback menu2 = ((SubMenuPresenter) this.target).parentCallback;
                if (menu2 != null) {
                    menu2.onCloseMenu(menu, z);
                    return;
                }
                return;
            default:
                ((PopupContainer) this.target).closeActionMenu(menu);
                return;
        }
    }

    @Override
    public void onEnabledChanged(boolean z) {
    }

    @Override
    public void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        DebugLog.log();
        FreeFontFragment2 freeFontFragment2 = (FreeFontFragment2) this.target;
        // Tells the fragment the download failed, but only while its activity is alive.
        if (AnalyticsLogger.isActivityAlive(freeFontFragment2.activity8)) {
            freeFontFragment2.onDownloadFailed(false);
        }
    }

    @Override
    public void sendFeedback(String str) {
        String str2 = NEWBusinessCardMainActivity.className;
        NEWBusinessCardMainActivity nEWBusinessCardMainActivity = (NEWBusinessCardMainActivity) this.target;
        // The subject is "FeedBack (" plus the app name plus ")", and the given text is passed as
        // the body.
        AppUtils3.sendEmailIntent(nEWBusinessCardMainActivity, "FeedBack (" + nEWBusinessCardMainActivity.getString(R.string.app_name) + ")", str);
    }

    public SubStreamWriter createSubStreamWriter() {
        // Both factories wrap the same target stream with a flag of 1. Bytes they write go to the
        // same place as this object's own writers.
        return new SubStreamWriter((OutputStream) this.target, 1);
    }

    public DirectStreamWriter createDirectStreamWriter() {
        return new DirectStreamWriter((OutputStream) this.target, 1);
    }

    @Override
    public ModelLoader build(ImageLoader loaderContext) {
        // Target must be an AssetManager. This instance also serves as the loader's fetcher
        // factory through buildFetcher.
        return new AssetUriLoader((AssetManager) this.target, this);
    }

    @Override
    public void onCallback() {
        throw null;
    }

    public short readShortAt(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Reads a big-endian short at absolute index i when at least two bytes remain from there.
        // For a buffer limited to 10 bytes, index 8 reads bytes 8 and 9, and index 9 returns -1. A
        // stored 0xFFFF also reads as -1.
        if (byteBuffer.remaining() - i >= 2) {
            return byteBuffer.getShort(i);
        }
        return (short) -1;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 19:
                String s;
                // For type 19 the summary is built while holding the target's lock. With hits and
                // misses both zero, the total is 0, so the rate branch gives 0.
                synchronized ((ErrorListener) this.target) {
                    int i = 0 + 0;
                    s = "LruCache[maxSize=16,hits=0,misses=0,hitRate=" + (i != 0 ? 0 * 100 / i : 0) + "%]";
                }
                return s;
            default:
                return super.toString();
        }
    }

    public void refreshList(TemplateViewHolder templateViewHolder) {
        DebugLog.log();
        ObFontDownloadFragment obFontDownloadFragment = (ObFontDownloadFragment) this.target;
        ArrayList arrayList = obFontDownloadFragment.cachedFonts;
        // Needs both the cached list and the touch attacher. The cached list is refilled from
        // fontItems before the drag starts on the given holder.
        if (arrayList == null || obFontDownloadFragment.itemTouchAttacher == null) {
            return;
        }
        arrayList.clear();
        obFontDownloadFragment.cachedFonts.addAll(obFontDownloadFragment.fontItems);
        obFontDownloadFragment.itemTouchAttacher.startDrag(templateViewHolder);
    }

    public File getNetworkCacheDir() {
        TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.target;
        taggedDispatcher.getClass();
        // Target is a TaggedDispatcher whose own target must be a Context. The folder sits under
        // that context's cache directory.
        File file = new File(((Context) taggedDispatcher.target).getCacheDir(), "lottie_network_cache");
        // A plain file with the folder's name is deleted so that mkdirs can create the directory.
        // This check runs on every call, including each file name lookup.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public BlobData(int i) {
        this.type = i;
        // Only type 19 gets a target: an ErrorListener built with 14. For any other type, target
        // stays null until it is assigned.
        switch (i) {
            case 19:
                this.target = new ErrorListener(14);
                new HashMap(0, 0.75f);
                new LinkedHashSet();
                return;
            default:
                return;
        }
    }

    public BlobData(TextView textView) {
        this.type = 11;
        // A null view is rejected before the emoji helper is created for it.
        AppUtils3.throwIfNull(textView, "textView cannot be null");
        this.target = new EmojiTextViewHelper(textView);
    }

    public BlobData(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // Wraps the content URI, its description and the link URI as type 18.
        this.type = 18;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoCompat(uri, clipDescription, uri2);
        } else {
            this.target = new InputContentInfoCompat(uri, clipDescription, uri2);
        }
    }

    public BlobData(byte[] bArr, int i) {
        this.type = 9;
        // Type 9 gives a big-endian view whose limit is the first i bytes of the array, with
        // position 0. readShortAt relies on this because it counts from remaining().
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }
}
