package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bg.resumemaker.R;
import com.bumptech.glide.load.Key;
import com.core.database.providers.BusinessCardContentProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ui.activity.EditActivity;
import com.ui.activity.FullScreenActivity;
import com.ui.view.zoomview.ZoomLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/**
 * One holder type serves many unrelated roles; kind selects which branch of the shared methods
 * applies, and primary and secondary are cast to whatever that role expects, so a holder must only
 * be used through the callbacks matching its kind.
 */
public final class MultiTypeHolder
    implements PurchasesResponseListener,
        StickerEditorCallback,
        TouchListener,
        LoadCallback,
        EditStateListener,
        BitmapTransformer,
        TaskCallback,
        OnCompleteListener,
        DataCallback,
        ResultProvider,
        ResultCallback2,
        ActionListener {
  /**
   * Shared completion state passed to onLoadStateChanged by callers that report success.
   */
  public static final SuccessState initialEvent =
      new SuccessState();

  /**
   * Pending state set by the default constructor so the live data leaves its initial value before
   * anyone observes it.
   */
  public static final PendingState defaultEvent =
      new PendingState();

  public final int kind;

  public Object primary, secondary;

  public MultiTypeHolder(int kind, Object primary, Object secondary) {
    super();
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Decodes through ImageDecoder with a resize listener; any non-animated result is rejected with
   * IOException rather than returned, so callers can rely on getting an AnimatedImageDrawable.
   */
  public static AnimatedImageHolder decodeAnimatedDrawable(
      ImageDecoder.Source s, int width, int height, LoadOptions config)
      throws IOException {
    Drawable decodedAnim =
        ImageDecoder.decodeDrawable(
            s, new ResizeListener(width, height, config));
    if (!(decodedAnim instanceof AnimatedImageDrawable)) {
      throw new IOException(
          "Received unexpected drawable type for animated image, failing: "
              + decodedAnim);
    }
    return new AnimatedImageHolder((AnimatedImageDrawable) decodedAnim, 0);
  }

  @Override
  public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {

    // The subscription list is emptied before the result is checked, so a failed or empty query
    // leaves no stale purchases behind.
    BillingManager bm = ((BillingManager) secondary);
    bm.lastPurchasesResult = billingResult;
    if (bm.ownedSubsList == null) {
      bm.ownedSubsList = ListFactory.create();
    }

    if (bm.ownedSubsList != null) {
      synchronized (bm.ownedSubsList) {
        bm.ownedSubsList.clear();
      }
    }

    // Response code 0 is the only case that repopulates the list; any other code reports an empty
    // list downstream.
    if ((billingResult.getResponseCode() == 0)
        && (purchasesList != null)) {
      if (purchasesList.size() > 0) {
        if (bm.ownedSubsList == null) {
          bm.ownedSubsList = ListFactory.create();
        }

        if (bm.ownedSubsList != null) {
          synchronized (bm.ownedSubsList) {
            bm.ownedSubsList.addAll(purchasesList);
          }
        }
      }
    }
    // Reports both in-app and subscription state together, using the last cached in-app result
    // alongside this fresh one.
    bm.onQueryPurchasesResult(
        bm.lastProductDetailsResult,
        bm.ownedInAppList,
        bm.lastPurchasesResult,
        bm.ownedSubsList,
        (ActionType) primary);
  }

  @Override
  public void onDialogClick(DialogInterface dialog, int id) {
    BillingManager bm = ((BillingManager) secondary);
    if (id == DialogInterface.BUTTON_POSITIVE) {

      // The first non-empty product id found is used; if none exists nothing is opened, but the
      // flow flag is still cleared below.
      String sku = "";
      if (primary != null) {
        Purchase purchase = (Purchase) primary;
        if (purchase != null) {
          purchase.getProducts();
          if (purchase.getProducts().size() > 0) {
            for (String p : purchase.getProducts()) {
              if (p != null && !p.isEmpty()) {
                sku = p;
                break;
              }
            }
          }
        }

        if (purchase != null && !sku.isEmpty() && BillingManager.isContextValid(bm.activity)) {
          // Auto-renewing subscriptions open the manage-subscription page for that product; others
          // fall back to the order history page.
          boolean isAutoRenewing = purchase.isAutoRenewing();

          if (isAutoRenewing) {
            try {
              AppUtils3.openUrl(
                  bm.activity,
                  "https://play.google.com/store/account/subscriptions?sku="
                      + sku
                      + "&package="
                      + bm.activity.getPackageName());
            } catch (Throwable th) {
              Toast.makeText(bm.activity, R.string.err_no_app_found, Toast.LENGTH_LONG).show();
            }
          } else {
            try {
              AppUtils3.openUrl(
                  bm.activity, "https://play.google.com/store/account/orderhistory");
            } catch (Throwable th) {
              Toast.makeText(bm.activity, R.string.err_no_app_found, Toast.LENGTH_LONG).show();
            }
          }
        }
      }
    } else {
      dialog.dismiss();
    }
    // Cleared on every path, including dismiss, so a later purchase flow is not blocked.
    bm.flowInProgress = false;
  }

  @Override
  public void onSingleTap(MotionEvent p1) {
    final String logTag = FullScreenActivity.logTag;

    FullScreenActivity c = (FullScreenActivity) secondary;

    // Restores the configured zoom duration before forwarding the tap.
    if (c.zoomLayout != null) {

      c.zoomLayout.setZoomAnimationDuration(c.zoomAnimationDuration);
    }

    ((GestureDetector.SimpleOnGestureListener) primary).onSingleTapConfirmed(p1);
  }

  @Override
  public boolean isTouchInDrawRect(MotionEvent p1) {
    ZoomLayout z = ((FullScreenActivity) secondary).zoomLayout;
    return (z != null) ? z.getDrawRect().contains(p1.getX(), p1.getY()) : false;
  }

  @Override
  public void onLoadError(Exception e) {
    LoadTask task = (LoadTask) secondary;
    LoadData loadData = (LoadData) primary;
    // Only the load still current on the task may report; results from a superseded load are
    // dropped.
    if (task.current != null && task.current == loadData) {

      {
        task.listener.onError(task.key, e, loadData.info, loadData.info.getConfig());
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    // Kind 19 behaves as a pair value, equal to any Pair with the same first and second; other
    // kinds keep identity equality.
    switch (kind) {
      case 19:
        {
          if (!(o instanceof Pair)) {
            return false;
          }
          Pair other = (Pair) o;

          return Objects.equals(other.first, primary)
              && Objects.equals(other.second, secondary);
        }
      default:
        {
          return super.equals(o);
        }
    }
  }

  @Override
  public boolean applyTextSpan(CharSequence text, int start, int end, SpanStyle style) {
    // Styles with flag bit 4 set are skipped but still count as handled.
    if ((style.flags & 4) > 0) return true;

    // The builder is created lazily on the first span, wrapping the text directly if it is already
    // Spannable, so later spans accumulate in the same object.
    if ((SpannableBuilder) primary == null)
      primary =
          new SpannableBuilder(
              (text instanceof Spannable) ? (Spannable) text : new SpannableString(text));

    SpanWrapper wrapper = new SpanWrapper(style);

    ((SpannableBuilder) primary).setSpan(wrapper, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return true;
  }

  @Override
  public void cancelAnimator() {
    ((Animator) primary).end();
    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
      Log.v(
          "FragmentManager",
          "Animator from operation " + (androidx.fragment.app.y) secondary + " has been canceled.");
    }
  }

  @Override
  public Object getResult() {
    return (SpannableBuilder) primary;
  }

  @Override
  public void onLoadResult(Object result) {
    LoadTask task = (LoadTask) secondary;
    LoadData loadData = (LoadData) primary;
    if (task.current != null && task.current == loadData) {
      LoadPolicy loadPolicy = task.owner.policy;
      // A non-null result the policy allows to cache is kept on the task instead of being
      // delivered; the listener only learns that a cached result exists.
      boolean cache = result != null && loadPolicy.isCacheable(loadData.info.getConfig());
      if (!cache) {
        {
          task.listener.onResult(
              loadData.key, result, loadData.info, loadData.info.getConfig(), task.key);
        }
      } else {
        task.result = result;

        {
          task.listener.onResultCached();
        }
      }
    }
  }

  /**
   * Argument order is swapped on purpose: a0 becomes secondary and a1 primary. The boolean only
   * selects this overload.
   */
  public MultiTypeHolder(Object a0, int kind, Object a1, boolean p2) {
    super();
    this.kind = kind;
    secondary = a0;
    primary = a1;
  }

  public MultiTypeHolder(int kind, boolean p1) {
    super();
    this.kind = kind;
  }

  @Override
  public int hashCode() {
    // Matches equals for kind 19: XOR of both hashes, with null as 0, so (a, b) and (b, a) hash
    // alike.
    switch (kind) {
      case 19:
        {
          return (primary == null ? 0 : primary.hashCode())
              ^ (secondary == null ? 0 : secondary.hashCode());
        }
      default:
        {
          return super.hashCode();
        }
    }
  }

  @Override
  public void execute() {
    switch (kind) {
      case 20:
        {
          JsonListObj jList = (JsonListObj) primary;
          if (jList != null)
            if (((NewEditorFragment) secondary).cardQueryHelper != null)
              if (((NewEditorFragment) secondary).cardDataStore != null) {
                // reEditId of -1 means no stored card yet; an id whose row is gone is also treated
                // as new and replaced by the inserted id.
                if (((NewEditorFragment) secondary).reEditId != -1) {

                  if (((NewEditorFragment) secondary)
                      .cardQueryHelper
                      .exists(
                          BusinessCardContentProvider.CONTENT_URI,
                          "id",
                          (long) ((NewEditorFragment) secondary).reEditId)) {

                    ((NewEditorFragment) secondary).cardDataStore
                        .updateJson(
                            ((NewEditorFragment) secondary).reEditId,
                            ((NewEditorFragment) secondary)
                                .getGson()
                                .toJson(jList, JsonListObj.class));
                  } else
                    ((NewEditorFragment) secondary).reEditId =
                        Integer.valueOf(
                            ((NewEditorFragment) secondary)
                                .cardDataStore
                                .insertJson(
                                    ((NewEditorFragment) secondary)
                                        .getGson()
                                        .toJson(jList, JsonListObj.class)));
                } else
                  ((NewEditorFragment) secondary).reEditId =
                      Integer.valueOf(
                          ((NewEditorFragment) secondary)
                              .cardDataStore
                              .insertJson(
                                  ((NewEditorFragment) secondary)
                                      .getGson()
                                      .toJson(jList, JsonListObj.class)));
              }

          break;
        }
      default:
        {
          // A failure while resolving one font stops the rest of the loop and is only logged.
          try {
            ArrayList<FontFamily> multiResp = (ArrayList) primary;
            for (FontFamily fontData : multiResp) {
              Typeface typeface =
                  ObFontDownloadFragment.resolveTypeface(
                      (ObFontDownloadFragment) secondary, fontData);
              fontData.setTypeface(typeface);
              DebugLog.log();
            }
          } catch (Throwable th) {
            th.printStackTrace();
          }
          break;
        }
    }
  }

  @Override
  public void onFileNameEntered() {
    int DEFAULT_STATE = EditActivity.DEFAULT_STATE;
    EditActivity activity = ((EditActivity) secondary);
    if (AppUtils3.isActivityAlive(activity)) {
      String fileName = (String) primary;
      // The target path is prepared before it is registered and the save state is updated.
      PathUtils.preparePath(activity.folderPath + "/" + fileName);
      activity.pathRegistry.addPath(activity.folderPath + "/" + fileName);
      activity.updateSaveState(true);
    }
  }

  public QueryProductDetailsParams.Product buildProduct() {
    // Product type "first_party" is always rejected here, before the null checks.
    if ("first_party".equals(((String) secondary))) {
      throw new IllegalArgumentException(
          "Serialized doc id must be provided for first party products.");
    } else if (((String) primary) == null) {
      throw new IllegalArgumentException("Product id must be provided.");
    } else if (((String) secondary) == null) {
      throw new IllegalArgumentException("Product type must be provided.");
    } else {
      return QueryProductDetailsParams.Product.newBuilder()
          .setProductId((String) primary).setProductType((String) secondary).build();
    }
  }

  @Override
  public void resetBuffer() {
    ByteBuffer stream = (ByteBuffer) primary;
    synchronized (stream) {
      // Marks the whole backing array as in use again.
      stream.size = stream.data.length;
    }
  }

  @Override
  public void onEditStateChanged(EditState state) {
    int DEFAULT_STATE = EditActivity.DEFAULT_STATE;
    EditActivity activity = ((EditActivity) secondary);
    if (AppUtils3.isActivityAlive(activity)) {
      activity.updateSaveState(false);
      boolean success = state.success;
    }
  }

  /**
   * Writes two hex digits per byte into a shared buffer under its lock. The string takes the full
   * buffer, so the digest length must equal half the buffer length. The digest holder always goes
   * back to the pool, even if hashing throws.
   */
  public String digestToHex(Key key) {
    MessageDigestHolder t = (MessageDigestHolder) ((AnimationHost) secondary).acquire();
    String hex;
    try {
      key.updateDiskCacheKey(t.digest);
      byte[] bytes = t.digest.digest();
      char[] buffer = HexUtils.HEX_BUFFER;
      synchronized (buffer) {
        for (int i = 0; i < bytes.length; i++) {
          byte b = bytes[i];
          int j = i * 2;
          buffer[j] = HexUtils.HEX_CHARS[(b & 0xff) >>> 4];
          buffer[j + 1] = HexUtils.HEX_CHARS[b & 0xf];
        }
        hex = new String(buffer);
      }
    } finally {
      ((AnimationHost) secondary).release(t);
    }
    return hex;
  }

  @Override
  public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
    InsetsCompat newInsets = ViewTagHolder.dispatchInsets(v, insets);
    // Consumed insets are returned unchanged and nothing is passed on to the pages.
    if (newInsets.impl.isConsumed()) {
      return newInsets;
    }
    // Each edge keeps the smallest inset any page leaves after its own handling, starting from the
    // incoming value; for example, with a top of 24, a page that consumes it gives 0.
    Rect vgRect = (Rect) primary;
    vgRect.left = newInsets.getLeft();
    vgRect.top = newInsets.getTop();
    vgRect.right = newInsets.getRight();
    vgRect.bottom = newInsets.getBottom();
    ViewGroup vg = (ViewPager) secondary;
    int count = vg.getChildCount();
    for (int i = 0; i < count; i++) {
      InsetsCompat dispatchedInset = ViewTagHolder.childInsets(vg.getChildAt(i), newInsets);
      vgRect.left = Math.min(dispatchedInset.getLeft(), vgRect.left);
      vgRect.top = Math.min(dispatchedInset.getTop(), vgRect.top);
      vgRect.right = Math.min(dispatchedInset.getRight(), vgRect.right);
      vgRect.bottom = Math.min(dispatchedInset.getBottom(), vgRect.bottom);
    }
    return newInsets.withInsets(vgRect.left, vgRect.top, vgRect.right, vgRect.bottom);
  }

  @Override
  public void onComplete(Task task) {
    long afterShowingTime = SystemClock.elapsedRealtime();

    // Elapsed time since the review request, measured on the monotonic clock.
    long diff = (afterShowingTime - ((RatingDialog) secondary).reviewRequestTime);
    Log.i("RL", ">>> onComplete : diff <<< " + diff);

    // A review flow that completes this quickly did not show the review dialog.
    if (diff < ((RatingDialog) secondary).settings.minReviewDuration) {
      Log.i("RL", ">>> onComplete : SHOW OUR OTHER RATING DIALOG AS GOOGLE" + " RATING NOT SHOWN 0 <<< ");
      if (((RatingDialog) secondary).dialogType == AnimationType2.HOPE_RATING) {
        if (((RatingDialog) secondary).settings.callback != null) {
          ((RatingDialog) secondary).settings.callback.onDismiss();
        }
        ((RatingDialog) secondary).dismissDialog((BottomSheetDialog) primary);
      } else {
        ((RatingDialog) secondary).showRatingFallback();
      }
    } else {
      Log.i("RL", ">>> onComplete : DO NOTHING AS GOOGLE RATING SHOWN <<< ");
      RatingDialog.dismissBottomSheet((RatingDialog) secondary, (BottomSheetDialog) primary);
    }
    ((RatingDialog) secondary).reviewRequested = false;
  }

  public MultiTypeHolder(int kind) {
    super();
    this.kind = kind;
    // Kind 15 is a grouped linked map whose primary is the sentinel of a circular list, kind 16
    // holds two maps, and kind 24 is a hash cache backed by a pool of 10 digest holders. Every
    // other kind gets live data plus a future.
    switch (kind) {
      case 15:
        {
          primary = new LinkedEntry(null);
          secondary = new HashMap<>();
          break;
        }
      case 16:
        {
          primary = new HashMap<>();
          secondary = new HashMap<>();
          break;
        }
      case 24:
        {
          // Caches up to 1000 computed hashes.
          primary = new SizedCache(1000L);
          secondary = KeyboardUtils.createPool(10, new ErrorListener(4));
          break;
        }
      default:
        {
          primary = new LifecycleLiveData();
          secondary = new SettableListenableFuture();
          onLoadStateChanged(defaultEvent);
          break;
        }
    }
  }

  public MultiTypeHolder(AnimationHost holderPool) {
    super();
    this.kind = 18;
    ImageLoader loader = new ImageLoader();
    loader.entries = new ArrayList<>();
    loader.usedEntries = new HashSet<>();
    loader.pool = holderPool;
    loader.factory = ImageLoader.DEFAULT_ENCODER;

    // Primary is the loader registry, secondary the cache of loaders found per model class.
    secondary = new HashMap();
    primary = loader;
  }

  public MultiTypeHolder(Animation animatable) {
    super();
    this.kind = 12;
    primary = animatable;
    secondary = null;
  }

  public MultiTypeHolder(Animator animator) {
    super();
    this.kind = 12;
    primary = null;
    secondary = animator;
  }

  @Override
  public void onResult(Object result) {
    Boolean success = (Boolean) result;
    SubEditorFragment fragment = (SubEditorFragment) secondary;
    SubEditorFragment.postToUiThread(fragment);
    fragment.applyJson((CardData) primary);
  }

  /**
   * The content type defaults to JSON. A zip or gzip type, or a .lottie or .tgs path with the
   * query removed, picks the parser. With both a cache key and a cache, the stream is first
   * written to a temp file and parsed from there, and the temp file is renamed to its final name
   * only if parsing produced a composition.
   */
  public ParsedResult fetchComposition(
      Context context,
      String url,
      InputStream stream,
      String contentType,
      String cacheKey)
      throws IOException {
    ParsedResult rawRes;
    if (contentType == null) {
      contentType = "application/json";
    }
    BlobData cache = (BlobData) primary;
    CacheFileType fileType;
    if (contentType.contains("application/zip")
        || contentType.contains("application/x-zip")
        || contentType.contains("application/x-zip-compressed")
        || url.split("\\?")[0].endsWith(".lottie")) {
      Trace.begin();
      fileType = CacheFileType.ZIP;
      if (cacheKey == null || cache == null) {
        rawRes =
            AnimationCache.parseZip(
                context, new ZipInputStream(stream), null);
      } else {
        rawRes =
            AnimationCache.parseZip(
                context,
                new ZipInputStream(
                    new FileInputStream(
                        cache.writeToFile(url, stream, fileType))),
                url);
      }
    } else {
      ParsedResult result;
      if (contentType.contains("application/gzip")
          || contentType.contains("application/x-gzip")
          || url.split("\\?")[0].endsWith(".tgs")) {
        Trace.begin();
        fileType = CacheFileType.GZIP;
        if (cacheKey == null || cache == null) {
          result =
              AnimationCache.parseStream(
                  new GZIPInputStream(stream), null);
        } else {
          result =
              AnimationCache.parseStream(
                  new GZIPInputStream(
                      new FileInputStream(
                          cache.writeToFile(
                              url, stream, fileType))),
                  url);
        }
      } else {
        Trace.begin();
        fileType = CacheFileType.JSON;
        if (cacheKey == null || cache == null) {
          result = AnimationCache.parseStream(stream, null);
        } else {
          result =
              AnimationCache.parseStream(
                  new FileInputStream(
                      cache.writeToFile(url, stream, fileType)
                          .getAbsolutePath()),
                  url);
        }
      }
      rawRes = result;
    }
    if (cacheKey != null && rawRes.composition != null && cache != null) {
      String fileName;

      File file =
          new File(
              cache.getDir(),
              BlobData.buildName(url, fileType, true));
      // The final name is the temp path with ".temp" removed; a failed rename is only logged, and
      // the parsed result is still returned.
      fileName = file.getAbsolutePath().replace(".temp", "");

      File file1 = new File(fileName);
      boolean bool = file.renameTo(file1);
      file1.toString();
      Trace.begin();
      if (!bool) {
        StringBuilder builder = new StringBuilder("Unable to rename cache file ");
        builder.append(file.getAbsolutePath());
        builder.append(" to ");
        builder.append(file1.getAbsolutePath());
        builder.append(".");
        Trace.warn(builder.toString());
      }
    }
    return rawRes;
  }

  /**
   * Moves the key's entry to the back, just before the sentinel, so it becomes most recently used.
   * A key already present is released because the stored entry keeps its own key. Returns the last
   * value of that group, or null.
   */
  public Object pollFromCache(ReleasableKey key) {
    LinkedEntry entry = (LinkedEntry) ((HashMap) secondary).get(key);
    if (entry == null) {
      entry = new LinkedEntry(key);
      ((HashMap) secondary).put(key, entry);
    } else {
      key.release();
    }
    LinkedEntry next = entry.next;

    LinkedEntry prev = entry.prev;

    // Unlinking a new entry works only if LinkedEntry starts linked to itself.
    prev.next = next;
    next.prev = prev;
    entry.next = ((LinkedEntry) primary);

    entry.prev = ((LinkedEntry) primary).prev;
    entry.prev.next = entry;
    entry.next.prev = entry;
    LinkedEntry linkedEntry = entry;
    return linkedEntry.values != null ? (linkedEntry.values.size() > 0 ? linkedEntry.values.remove(linkedEntry.values.size() - 1) : null) : null;
  }

  @Override
  public void transform(BitmapPool pool, Bitmap bitmap) {
    // A stored decode error is rethrown unchecked after the bitmap goes back to the pool, so the
    // bitmap is not lost.
    IOException error = ((ErrorHolder) secondary).error;
    if (error != null) {
      if (bitmap != null)
        pool.recycleBitmap(bitmap);
      throw MultiTypeHolder.<RuntimeException>sneakyThrow(error);
    }
  }

  public synchronized ArrayList findAll(Class clazz) {
    return ((ImageLoader) primary).getAll(clazz);
  }

  public MultiTypeHolder(ArrayList ints, ArrayList floats) {

    super();
    this.kind = 14;
    // The float list must be at least as long as the int list, or a lookup past its end throws.
    int len = ints.size();
    primary = new int[len];

    secondary = new float[len];

    for (int i = 0; i < len; ++i) {
      ((int[]) primary)[i] = ((Integer) ints.get(i));

      ((float[]) secondary)[i] = ((Float) floats.get(i));
    }
  }

  public MultiTypeHolder(int start, int end) {
    super();
    this.kind = 14;
    // Two colors spread evenly over positions 0 and 1; the three-color form adds a midpoint at
    // 0.5.
    primary = new int[] {start, end};

    secondary = new float[] {0.0f, 1.0f};
  }

  public MultiTypeHolder(int start, int next, int end) {
    super();
    this.kind = 14;

    primary = new int[] {start, next, end};

    secondary = new float[] {0.0f, 0.5f, 1.0f};
  }

  public MultiTypeHolder(ViewPager tv) {
    super();
    this.kind = 28;
    secondary = tv;
    primary = new Rect();
  }

  public MultiTypeHolder(LoaderFactory factory) {
    super();
    this.kind = 17;
    primary = new HashMap();

    secondary = factory;
  }

  public String getOrComputeHash(Key key) {
    String pair;
    // The lock is dropped while hashing, so two threads may compute the same key; both store equal
    // strings.
    synchronized (((SizedCache) primary)) {
      pair = (String) ((SizedCache) primary).get(key);
    }

    if (pair == null) {
      pair = digestToHex(key);
    }

    synchronized (((SizedCache) primary)) {
      ((SizedCache) primary).put(key, pair);
    }
    return pair;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 15:
        {
          StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");

          boolean hasAtLeastOneItem = false;
          LinkedEntry end = ((LinkedEntry) primary);

          LinkedEntry current = end.prev;
          // Walks from the most recently used entry back to the sentinel, printing each key and
          // its value count.
          while (!current.equals(end)) {
            hasAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0).append("}, ");

            current = current.prev;
          }
          if (hasAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
          }
          return sb.append(" )").toString();
        }
      case 19:
        {
          return "Pair{" + primary + " " + secondary + "}";
        }
      default:
        {
          return super.toString();
        }
    }
  }

  public void startActivityWithUri(final Context parentContext, final Uri uri) {
    Intent intent = ((Intent) primary);
    intent.setData(uri);
    ColorUtils.startActivity(parentContext, intent, (Bundle) secondary);
  }

  /**
   * A new key is linked just after the sentinel, at the least recently used end, so evictAndGet
   * finds it first.
   */
  public void addToBucket(ReleasableKey key, Object value) {
    LinkedEntry entry = (LinkedEntry) ((HashMap) secondary).get(key);
    if (entry == null) {
      entry = new LinkedEntry(key);
      entry.prev = entry;
      entry.next = entry;
      entry.next = ((LinkedEntry) primary).next;
      entry.prev = ((LinkedEntry) primary);
      ((LinkedEntry) primary).next = entry;
      entry.next.prev = entry;
      ((HashMap) secondary).put(key, entry);
    } else {
      key.release();
    }

    if (entry.values == null) {
      entry.values = new ArrayList();
    }

    entry.values.add(value);
  }

  /**
   * Scans from the least recently used end. Groups found empty are unlinked, dropped from the map
   * and their keys released, until a value is found; returns null once only the sentinel is left.
   */
  public Object evictAndGet() {
    LinkedEntry last = ((LinkedEntry) primary).next;

    while (!last.equals(primary)) {
      Object removed = (last.values != null ? (last.values.size() > 0 ? last.values.remove(last.values.size() - 1): null) : null);
      if (removed != null) {
        return removed;
      }

      // Remove empty entries.
      LinkedEntry next = last.next;

      LinkedEntry prev = last.prev;

      prev.next = next;
      next.prev = prev;

      ((HashMap) secondary).remove(last.key);

      ((ReleasableKey) last.key).release();

      last = last.next;
    }

    return null;
  }

  public void onLoadStateChanged(OperationState state) {
    androidx.lifecycle.b lld = (LifecycleLiveData) primary;
    boolean wasInactive;
    synchronized (lld.a) {
      // Posts to the main thread only on the first change away from the initial value, so later
      // updates reuse the pending post.
      wasInactive = lld.f == androidx.lifecycle.b.k;
      lld.f = state;
    }
    if (wasInactive) {
      TaskExecutor.instance().postToMain(lld.j);
    }
    // The future is completed only by success or failure states; pending states leave it open.
    if (state instanceof SuccessState) {
      ((SettableListenableFuture) (secondary)).completeWithValue((SuccessState) state);
    } else if (state instanceof FailureState) {
      FailureState dataErrorEvent = (FailureState) state;
      ((SettableListenableFuture) (secondary)).completeWithException(dataErrorEvent.cause);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
