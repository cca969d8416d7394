/*
 * Bundles many unrelated callbacks and small data structures behind one class: an int kind plus
 * two untyped slots, primary and secondary, whose meaning each constructor and method fixes by
 * casting. Only equals, hashCode, toString, execute and the kind-only constructor branch on kind;
 * the other methods assume the slots already hold the types they cast to. Some kinds form
 * structures: 15 a grouped linked map (a sentinel entry in primary plus a key-to-entry map in
 * secondary, shared by addToBucket, pollFromCache, evictAndGet and toString), 24 a key-hash cache
 * (an LRU in primary plus a pool of digest holders in secondary), 19 a pair and 14 parallel int
 * and float arrays. The rest route callbacks from billing, image loading, insets, review flows and
 * editors back into the objects stored in the slots.
 */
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

import androidx.core.os.CancellationSignal;
import androidx.core.util.Pair;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bg.resumemaker.R;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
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
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class MultiTypeHolder
    implements PurchasesResponseListener,
        StickerEditorCallback,
        TouchListener,
        ItemListener,
        Downsampler.DecodeCallbacks,
        TaskCallback,
        OnCompleteListener,
        DataCallback,
        ResultCallback2,
        CancellationSignal.OnCancelListener,
        OnApplyWindowInsetsListener {
  public static final Operation.State.SUCCESS initialEvent =
      Operation.SUCCESS;

  /**
   * Posted by the default kind constructor, so its live data starts in the in-progress state.
   */
  public static final Operation.State.IN_PROGRESS defaultEvent =
      Operation.IN_PROGRESS;

  /**
   * Selects the behaviour of equals, hashCode, toString, execute and the kind-only constructor;
   * every other method ignores it and goes by what the slots hold.
   */
  public final int kind;

  /**
   * Untyped slots whose meaning depends on the constructor used; each method casts them to the
   * types it needs, so calling a method on a holder built for another purpose fails with a
   * ClassCastException.
   */
  public Object primary, secondary;

  public MultiTypeHolder(int kind, Object primary, Object secondary) {
    super();
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Decodes through ImageDecoder, letting the header listener apply the target width, height and
   * options, and wraps the result only if it is animated; a still image decodes to a plain
   * drawable and becomes an IOException.
   */
  public static AnimatedImageHolder decodeAnimatedDrawable(
      ImageDecoder.Source s, int width, int height, Options config)
      throws IOException {
    Drawable decodedAnim =
        ImageDecoder.decodeDrawable(
            s, new DefaultOnHeaderDecodedListener(width, height, config));
    if (!(decodedAnim instanceof AnimatedImageDrawable)) {
      throw new IOException(
          "Received unexpected drawable type for animated image, failing: "
              + decodedAnim);
    }
    return new AnimatedImageHolder((AnimatedImageDrawable) decodedAnim);
  }

  @Override
  public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {

    // Secondary is the billing manager and primary the action passed through to its result
    // handler. The stored result is replaced on every response, including a failed one.
    BillingManager bm = ((BillingManager) secondary);
    bm.lastPurchasesResult = billingResult;
    if (bm.ownedSubsList == null) {
      bm.ownedSubsList = ListFactory.create();
    }

    if (bm.ownedSubsList != null) {
      synchronized (bm.ownedSubsList) {
        // Clearing before filling means a failed or empty query reports no owned subscriptions
        // rather than stale ones.
        bm.ownedSubsList.clear();
      }
    }

    // Response code 0 is the billing library's OK; any other code, or a null list, leaves the list
    // empty.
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
    // Reports this subscription result together with the last product details result and in-app
    // list already kept on the manager.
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
    // Positive button opens a store page for the first non-empty product id of the purchase held
    // in primary; any other button only dismisses the dialog.
    if (id == DialogInterface.BUTTON_POSITIVE) {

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

        // Nothing opens when the purchase has no usable product id or the activity is no longer
        // valid.
        if (purchase != null && !sku.isEmpty() && BillingManager.isContextValid(bm.activity)) {
          boolean isAutoRenewing = purchase.isAutoRenewing();

          // An auto-renewing purchase goes to the subscription management page for that product
          // and package; any other goes to the order history. If no app can open the page, a toast
          // is shown instead.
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
    // Cleared for every button, so a new billing flow can start after the dialog closes.
    bm.flowInProgress = false;
  }

  @Override
  public void onTouch(MotionEvent p1) {
    final String logTag = FullScreenActivity.logTag;

    // Secondary is the activity owning the zoom layout; primary is the gesture listener that
    // receives the event as a confirmed single tap.
    FullScreenActivity c = (FullScreenActivity) secondary;

    if (c.zoomLayout != null) {

      c.zoomLayout.setZoomAnimationDuration(c.zoomAnimationDuration);
    }

    ((GestureDetector.SimpleOnGestureListener) primary).onSingleTapConfirmed(p1);
  }

  @Override
  public boolean shouldIntercept(MotionEvent p1) {
    ZoomLayout z = ((FullScreenActivity) secondary).zoomLayout;
    // Claims only touches inside the zoom layout's current draw rectangle; with no layout nothing
    // is intercepted.
    return (z != null) ? z.getDrawRect().contains(p1.getX(), p1.getY()) : false;
  }

  @Override
  public void onLoadError(Exception e) {
    // Secondary is the image loader's source generator and primary the load it started; the
    // generator and these methods are package-private in the image loader, so they are called by
    // reflection. Only the load still current on the generator may report; results from a
    // superseded load are dropped.
    if ((Boolean) callHidden(secondary, "isCurrentRequest", new Class[] {ModelLoader.LoadData.class}, primary)) {
      callHidden(secondary, "onLoadFailedInternal", new Class[] {ModelLoader.LoadData.class, Exception.class}, primary, e);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Kind 19 acts as a pair: equal to any androidx Pair whose first and second match primary and
    // secondary, nulls included; other kinds compare by identity.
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

  public boolean applyTextSpan(CharSequence text, int start, int end, EmojiMetadata style) {
    // The spannable is created lazily on the first span, using the text directly if it is already
    // Spannable, so later spans accumulate in the same object.
    if ((Spannable) primary == null)
      primary =
          (text instanceof Spannable) ? (Spannable) text : new SpannableString(text);

    // Each call adds one emoji span over start to end, exclusive at both edges so text inserted at
    // either edge stays outside the span; the method always reports true.
    TypefaceEmojiSpan wrapper = new TypefaceEmojiSpan(style);

    ((Spannable) primary).setSpan(wrapper, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return true;
  }

  /**
   * Ending jumps the animator in primary to its final values; the cancel is logged only when
   * verbose logging is enabled for the FragmentManager tag.
   */
  @Override
  public void onCancel() {
    ((Animator) primary).end();
    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
      Log.v(
          "FragmentManager",
          "Animator from operation " + secondary + " has been canceled.");
    }
  }

  /**
   * Returns the spannable built by applyTextSpan, or null when no span was ever applied and
   * primary was never set.
   */
  public Object getResult() {
    return (Spannable) primary;
  }

  @Override
  public void onLoadResult(Object result) {
    // A non-null result the disk cache strategy allows to cache is kept on the generator and the
    // load rescheduled; any other result is delivered. Reached by reflection as in onLoadError.
    if ((Boolean) callHidden(secondary, "isCurrentRequest", new Class[] {ModelLoader.LoadData.class}, primary)) {
      callHidden(secondary, "onDataReadyInternal", new Class[] {ModelLoader.LoadData.class, Object.class}, primary, result);
    }
  }

  /**
   * Looks the method up only among those declared on the owner's own class, not its superclasses,
   * and opens it for access. Lookup and access failures, and exceptions thrown inside the target
   * (which arrive wrapped as InvocationTargetException), all surface as an IllegalStateException.
   */
  private static Object callHidden(Object owner, String name, Class[] types, Object... args) {
    try {
      Method method = owner.getClass().getDeclaredMethod(name, types);
      method.setAccessible(true);
      return method.invoke(owner, args);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The first object goes to secondary and the second to primary, the reverse of the order in the
   * three-argument constructor.
   */
  public MultiTypeHolder(Object a0, int kind, Object a1, boolean p2) {
    super();
    this.kind = kind;
    secondary = a0;
    primary = a1;
  }

  /**
   * Leaves both slots null; for text spans, primary is filled on the first applyTextSpan call.
   */
  public MultiTypeHolder(int kind, boolean p1) {
    super();
    this.kind = kind;
  }

  @Override
  public int hashCode() {
    // Kind 19 XORs the two hash codes, counting null as 0; for example hashes 6 and 3 give 5.
    // Swapping primary and secondary gives the same hash.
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
    // Kind 20 saves the editor's card list as JSON; any other kind builds typefaces for a list of
    // font families.
    switch (kind) {
      case 20:
        {
          JsonListObj jList = (JsonListObj) primary;
          // Nothing is saved when the list, the query helper or the data store is missing.
          if (jList != null)
            if (((NewEditorFragment) secondary).cardQueryHelper != null)
              if (((NewEditorFragment) secondary).cardDataStore != null) {
                // An id of -1 means the card has never been saved. With a real id, the row is
                // updated only if it still exists; otherwise, as for -1, a new row is inserted and
                // its id becomes the edit id, so later saves update that row.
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
          try {
            // Primary is the family list and secondary the fragment that builds typefaces. A
            // failure on one family stops the loop and is only printed, so the remaining families
            // keep whatever typeface they had.
            ArrayList<FontFamily> multiResp = (ArrayList) primary;
            for (FontFamily fontData : multiResp) {
              Typeface typeface =
                  ObFontDownloadFragment.createTypeface(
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
  public void onDownloadComplete() {
    int DEFAULT_STATE = EditActivity.DEFAULT_STATE;
    EditActivity activity = ((EditActivity) secondary);
    // Skipped once the activity is gone; otherwise the downloaded file's path under basePath is
    // recorded before the image assets are prepared again.
    if (AppUtils3.isActivityAlive(activity)) {
      String fileName = (String) primary;
      BitmapSaver.toFileUri(activity.basePath + "/" + fileName);
      activity.downloadedPaths.add(activity.basePath + "/" + fileName);
      activity.prepareImageAssets(true);
    }
  }

  public QueryProductDetailsParams.Product buildProduct() {
    // Checks run in order: the first-party product type is rejected before the id and type are
    // tested for null, and a null type passes that first test and fails the third. For example id
    // "pro" with type "subs" builds a product, while a null id throws even with a valid type.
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
  public void onObtainBounds() {
    // Lets the mark cover the whole buffer again.
    ((RecyclableBufferedInputStream) primary).fixMarkLimit();
  }

  /**
   * Same activity guard as onDownloadComplete, but no path is recorded and assets are prepared
   * with false.
   */
  @Override
  public void onItemFailed(ItemData state) {
    int DEFAULT_STATE = EditActivity.DEFAULT_STATE;
    EditActivity activity = ((EditActivity) secondary);
    if (AppUtils3.isActivityAlive(activity)) {
      activity.prepareImageAssets(false);
    }
  }

  public String digestToHex(Key key) {
    // Secondary is a pool of digest holders; the finally block returns the holder even when the
    // key throws, so the pool never loses it.
    MessageDigestHolder t = (MessageDigestHolder) ((ObjectPool) secondary).acquire();
    String hex;
    try {
      key.updateDiskCacheKey(t.digest);
      // digest() also resets the MessageDigest, so the pooled holder starts clean for its next
      // user.
      byte[] bytes = t.digest.digest();
      hex = Util.sha256BytesToHex(bytes);
    } finally {
      ((ObjectPool) secondary).release(t);
    }
    return hex;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    // Lets the pager apply the insets itself first; if that consumes them, the children receive
    // nothing.
    WindowInsetsCompat newInsets = ViewCompat.onApplyWindowInsets(v, insets);
    if (newInsets.isConsumed()) {
      return newInsets;
    }
    // Primary is a Rect reused across calls; it starts at the pager's system insets and then
    // shrinks to the smallest value per side returned by any child.
    Rect vgRect = (Rect) primary;
    vgRect.left = newInsets.getSystemWindowInsetLeft();
    vgRect.top = newInsets.getSystemWindowInsetTop();
    vgRect.right = newInsets.getSystemWindowInsetRight();
    vgRect.bottom = newInsets.getSystemWindowInsetBottom();
    ViewGroup vg = (ViewPager) secondary;
    int count = vg.getChildCount();
    for (int i = 0; i < count; i++) {
      // Each child gets the full insets, not what a sibling left over. For example, with a top
      // inset of 24, a child that consumes the top returns 0, so 0 is kept even if another child
      // returns 24.
      WindowInsetsCompat dispatchedInset = ViewCompat.dispatchApplyWindowInsets(vg.getChildAt(i), newInsets);
      vgRect.left = Math.min(dispatchedInset.getSystemWindowInsetLeft(), vgRect.left);
      vgRect.top = Math.min(dispatchedInset.getSystemWindowInsetTop(), vgRect.top);
      vgRect.right = Math.min(dispatchedInset.getSystemWindowInsetRight(), vgRect.right);
      vgRect.bottom = Math.min(dispatchedInset.getSystemWindowInsetBottom(), vgRect.bottom);
    }
    // With no children the rectangle still holds the original insets, so those come back
    // unchanged.
    return newInsets.replaceSystemWindowInsets(vgRect.left, vgRect.top, vgRect.right, vgRect.bottom);
  }

  @Override
  public void onComplete(Task task) {
    // Elapsed realtime is monotonic, so the gap is unaffected by wall-clock changes;
    // reviewRequestTime must come from the same clock.
    long afterShowingTime = SystemClock.elapsedRealtime();

    // Secondary is the rating dialog and primary its bottom sheet; reviewRequested is cleared at
    // the end on either path.
    long diff = (afterShowingTime - ((RatingDialog) secondary).reviewRequestTime);
    Log.i("RL", ">>> onComplete : diff <<< " + diff);

    // A review flow that completes this quickly did not show the review dialog.
    if (diff < ((RatingDialog) secondary).settings.delayMillis) {
      Log.i("RL", ">>> onComplete : SHOW OUR OTHER RATING DIALOG AS GOOGLE" + " RATING NOT SHOWN 0 <<< ");
      // For the hope dialog type, the settings callback, if any, is told of the dismissal and the
      // sheet is closed; other types show the fallback rating dialog.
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
      // The review was shown, so only the bottom sheet is closed.
      RatingDialog.dismissBottomSheet((RatingDialog) secondary, (BottomSheetDialog) primary);
    }
    ((RatingDialog) secondary).reviewRequested = false;
  }

  public MultiTypeHolder(int kind) {
    super();
    this.kind = kind;
    // Kind 15 sets up a sentinel entry with a null key heading a circular list, plus a
    // key-to-entry map. Kind 16 sets up two empty maps. Kind 24 sets up an LRU of key hashes
    // capped at 1000, plus a pool of 10 digest holders. Any other kind sets up live data and a
    // future for an operation's state.
    switch (kind) {
      case 15:
        {
          primary = new GroupedLinkedEntry(null);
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
          primary = new LruCache(1000L);
          secondary = KeyboardUtils.createPool(10, new ErrorListener(4));
          break;
        }
      default:
        {
          primary = new MutableLiveData();
          secondary = SettableFuture.create();
          // Posting IN_PROGRESS at once gives observers a starting state; the future stays pending
          // until SUCCESS or FAILURE arrives.
          onLoadStateChanged(defaultEvent);
          break;
        }
    }
  }

  public MultiTypeHolder(ObjectPool holderPool) {
    super();
    this.kind = 18;
    // A fresh registry with no entries and none marked as used; holderPool is handed to it as its
    // pool.
    ImageLoader loader = new ImageLoader();
    loader.entries = new ArrayList<>();
    loader.usedEntries = new HashSet<>();
    loader.pool = holderPool;
    loader.factory = ImageLoader.DEFAULT_ENCODER;

    // Primary is the loader registry, secondary the cache of loaders found per model class.
    secondary = new HashMap();
    primary = loader;
  }

  /**
   * Kind 12 with an Animation keeps it in primary; the Animator constructor below uses the same
   * kind but stores in secondary.
   */
  public MultiTypeHolder(Animation animatable) {
    super();
    this.kind = 12;
    primary = animatable;
    secondary = null;
  }

  /**
   * Only secondary is set; primary stays null.
   */
  public MultiTypeHolder(Animator animator) {
    super();
    this.kind = 12;
    primary = null;
    secondary = animator;
  }

  @Override
  public void onResult(Object result) {
    // Secondary is the fragment and primary the card data; the card is applied after the post call
    // whatever Boolean arrives.
    Boolean success = (Boolean) result;
    SubEditorFragment fragment = (SubEditorFragment) secondary;
    SubEditorFragment.postToUiThread(fragment);
    fragment.applyJson((CardData) primary);
  }

  public LottieResult fetchComposition(
      Context context,
      String url,
      InputStream stream,
      String contentType,
      String cacheKey)
      throws IOException {
    LottieResult rawRes;
    // A missing content type is treated as plain JSON.
    if (contentType == null) {
      contentType = "application/json";
    }
    BlobData cache = (BlobData) primary;
    CacheFormat fileType;
    // The format comes from the content type, or from the URL path with any query string cut off:
    // zip types or a .lottie path give ZIP, gzip types or a .tgs path give GZIP, anything else
    // gives JSON. For example "files/anim.lottie?v=2" splits to "files/anim.lottie" and is read as
    // ZIP.
    if (contentType.contains("application/zip")
        || contentType.contains("application/x-zip")
        || contentType.contains("application/x-zip-compressed")
        || url.split("\\?")[0].endsWith(".lottie")) {
      Trace.begin();
      fileType = CacheFormat.ZIP;
      // Without both a cache key and a cache, the stream is parsed directly and nothing is cached
      // under the URL; otherwise it is first written to a cache file, then parsed from that file
      // and cached under the URL.
      if (cacheKey == null || cache == null) {
        rawRes =
            LottieCompositionFactory.fromZipStreamSync(
                context, new ZipInputStream(stream), null);
      } else {
        rawRes =
            LottieCompositionFactory.fromZipStreamSync(
                context,
                new ZipInputStream(
                    new FileInputStream(
                        cache.saveStreamToCache(url, stream, fileType))),
                url);
      }
    } else {
      LottieResult result;
      if (contentType.contains("application/gzip")
          || contentType.contains("application/x-gzip")
          || url.split("\\?")[0].endsWith(".tgs")) {
        Trace.begin();
        fileType = CacheFormat.GZIP;
        if (cacheKey == null || cache == null) {
          result =
              LottieCompositionFactory.fromJsonInputStreamSync(
                  new GZIPInputStream(stream), null);
        } else {
          result =
              LottieCompositionFactory.fromJsonInputStreamSync(
                  new GZIPInputStream(
                      new FileInputStream(
                          cache.saveStreamToCache(
                              url, stream, fileType))),
                  url);
        }
      } else {
        Trace.begin();
        fileType = CacheFormat.JSON;
        if (cacheKey == null || cache == null) {
          result = LottieCompositionFactory.fromJsonInputStreamSync(stream, null);
        } else {
          result =
              LottieCompositionFactory.fromJsonInputStreamSync(
                  new FileInputStream(
                      cache.saveStreamToCache(url, stream, fileType)
                          .getAbsolutePath()),
                  url);
        }
      }
      rawRes = result;
    }
    // After a successful parse with caching, the temporary cache file is renamed to its name
    // without ".temp" so it counts as complete; a failed rename is only logged and the result is
    // still returned.
    if (cacheKey != null && rawRes.getValue() != null && cache != null) {
      String fileName;

      File file =
          new File(
              cache.getNetworkCacheDir(),
              BlobData.cacheFileName(url, fileType, true));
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

  public Object pollFromCache(ReleasableKey key) {
    // Secondary maps each key to its entry in the circular list headed by primary.
    GroupedLinkedEntry entry = (GroupedLinkedEntry) ((HashMap) secondary).get(key);
    if (entry == null) {
      entry = new GroupedLinkedEntry(key);
      ((HashMap) secondary).put(key, entry);
    } else {
      // The stored entry already owns an equal key, so the caller's copy is released.
      key.release();
    }
    GroupedLinkedEntry next = entry.next;

    GroupedLinkedEntry prev = entry.prev;

    // Unlinking a new entry works only if GroupedLinkedEntry starts linked to itself.
    prev.next = next;
    next.prev = prev;
    // The entry is relinked just before the head, at the far end from where addToBucket inserts
    // new keys and evictAndGet starts, so recently polled keys are evicted last.
    entry.next = ((GroupedLinkedEntry) primary);

    entry.prev = ((GroupedLinkedEntry) primary).prev;
    entry.prev.next = entry;
    entry.next.prev = entry;
    GroupedLinkedEntry linkedEntry = entry;
    // Values leave from the end of the list, so the value added last comes out first; an entry
    // with no values yields null but stays linked.
    return linkedEntry.values != null ? (linkedEntry.values.size() > 0 ? linkedEntry.values.remove(linkedEntry.values.size() - 1) : null) : null;
  }

  @Override
  public void onDecodeComplete(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap) throws IOException {
    // Secondary wraps the decoded stream and keeps any IOException it hit. Such a decode is
    // treated as failed even if a bitmap came back; that bitmap goes back to the pool for reuse
    // before the error is rethrown.
    IOException error = ((ExceptionPassthroughInputStream) secondary).getException();
    if (error != null) {
      if (bitmap != null)
        pool.put(bitmap);
      throw MultiTypeHolder.<RuntimeException>sneakyThrow(error);
    }
  }

  /**
   * Locks this holder while reading the registry in primary.
   */
  public synchronized ArrayList findAll(Class clazz) {
    return ((ImageLoader) primary).getAll(clazz);
  }

  public MultiTypeHolder(ArrayList ints, ArrayList floats) {

    super();
    this.kind = 14;
    // Builds parallel arrays of equal length from the two lists; floats must have at least as many
    // elements as ints, and a null element fails on unboxing.
    int len = ints.size();
    primary = new int[len];

    secondary = new float[len];

    for (int i = 0; i < len; ++i) {
      ((int[]) primary)[i] = ((Integer) ints.get(i));

      ((float[]) secondary)[i] = ((Float) floats.get(i));
    }
  }

  /**
   * Two ints paired with 0 and 1.
   */
  public MultiTypeHolder(int start, int end) {
    super();
    this.kind = 14;
    primary = new int[] {start, end};

    secondary = new float[] {0.0f, 1.0f};
  }

  /**
   * Three ints paired with 0, 0.5 and 1, so the middle value sits at the midpoint.
   */
  public MultiTypeHolder(int start, int next, int end) {
    super();
    this.kind = 14;

    primary = new int[] {start, next, end};

    secondary = new float[] {0.0f, 0.5f, 1.0f};
  }

  /**
   * Kind 28: the Rect in primary is scratch space reused by onApplyWindowInsets.
   */
  public MultiTypeHolder(ViewPager tv) {
    super();
    this.kind = 28;
    secondary = tv;
    primary = new Rect();
  }

  /**
   * Kind 17 pairs an empty map with the request manager factory.
   */
  public MultiTypeHolder(RequestManagerRetriever.RequestManagerFactory factory) {
    super();
    this.kind = 17;
    primary = new HashMap();

    secondary = factory;
  }

  public String getOrComputeHash(Key key) {
    String pair;
    // The LRU lock is held only for the get and the put, so the digest is computed unlocked; two
    // threads missing on the same key may both compute it and get the same string. The put runs on
    // hits as well, storing the value again.
    synchronized (((LruCache) primary)) {
      pair = (String) ((LruCache) primary).get(key);
    }

    if (pair == null) {
      pair = digestToHex(key);
    }

    synchronized (((LruCache) primary)) {
      ((LruCache) primary).put(key, pair);
    }
    return pair;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 15:
        {
          // Walks backwards from the entry before the head until it returns to the head, writing
          // each key with its value count, then drops the trailing ", ". For example, two keys
          // with 2 and 0 values give "GroupedLinkedMap( {a:2}, {b:0} )".
          StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");

          boolean hasAtLeastOneItem = false;
          GroupedLinkedEntry end = ((GroupedLinkedEntry) primary);

          GroupedLinkedEntry current = end.prev;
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
    // Sets the URI on the stored intent itself, so the change persists for later calls, then
    // starts it with the bundle held in secondary.
    Intent intent = ((Intent) primary);
    intent.setData(uri);
    ColorUtils.startActivity(parentContext, intent, (Bundle) secondary);
  }

  /**
   * A new key's entry is inserted right after the head and registered in the map; an existing key
   * reuses its entry and the caller's duplicate key is released. The values list is created on
   * first use and each value is appended.
   */
  public void addToBucket(ReleasableKey key, Object value) {
    GroupedLinkedEntry entry = (GroupedLinkedEntry) ((HashMap) secondary).get(key);
    if (entry == null) {
      entry = new GroupedLinkedEntry(key);
      entry.prev = entry;
      entry.next = entry;
      entry.next = ((GroupedLinkedEntry) primary).next;
      entry.prev = ((GroupedLinkedEntry) primary);
      ((GroupedLinkedEntry) primary).next = entry;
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

  public Object evictAndGet() {
    // Starts at the entry after the head, where addToBucket puts new keys, and returns the last
    // value of the first entry that still has one.
    GroupedLinkedEntry last = ((GroupedLinkedEntry) primary).next;

    while (!last.equals(primary)) {
      Object removed = (last.values != null ? (last.values.size() > 0 ? last.values.remove(last.values.size() - 1): null) : null);
      if (removed != null) {
        return removed;
      }

      // Remove empty entries.
      GroupedLinkedEntry next = last.next;

      GroupedLinkedEntry prev = last.prev;

      prev.next = next;
      next.prev = prev;

      ((HashMap) secondary).remove(last.key);

      ((ReleasableKey) last.key).release();

      // Unlinking leaves the removed entry's own next pointer intact, so the walk continues from
      // the following entry.
      last = last.next;
    }

    // Null once every entry has been found empty and removed.
    return null;
  }

  public void onLoadStateChanged(Operation.State state) {
    // postValue posts to the main thread only on the first change away from the pending value, so
    // later updates reuse the pending post.
    ((MutableLiveData) primary).postValue(state);
    // Only terminal states settle the future: SUCCESS completes it and FAILURE fails it with the
    // carried throwable; other states only update the live data.
    if (state instanceof Operation.State.SUCCESS) {
      ((SettableFuture) (secondary)).set((Operation.State.SUCCESS) state);
    } else if (state instanceof Operation.State.FAILURE) {
      Operation.State.FAILURE dataErrorEvent = (Operation.State.FAILURE) state;
      ((SettableFuture) (secondary)).setException(dataErrorEvent.getThrowable());
    }
  }

  /**
   * Rethrows any throwable without declaring it: T is inferred as RuntimeException, and the erased
   * cast lets the original checked exception propagate unchanged. It never returns, and callers
   * put throw before the call only to satisfy the compiler.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
