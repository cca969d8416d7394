/*
 * Creates Typefaces from font family entries and caches each one under a key built from its
 * resource. For provider-backed entries it first tries a system font by family name. Failing that,
 * it loads through FontProviderLoader, either blocking (with or without a timeout) or
 * asynchronously, where callbacks for the same font are merged. Other entries go to the
 * SDK-specific impl chosen in the static block. Any non-null result is stored in the shared cache
 * before it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
	/**
	 * Chosen once by SDK level in the static block, and used only for entries that are not
	 * provider results.
	 */
	public static AnalyticsLogger impl;
	public static final TypefaceCache cache;

	public static Typeface loadFont(Context context, ItemProvider entry, Resources resources, int resId, String path, int cookie, int style, FontCallback fontCallback, boolean isXmlRequest) {
		Typeface typeface = null;
		if (entry instanceof ProviderFamilyResult) {
			ProviderFamilyResult providerEntry = (ProviderFamilyResult) entry;
			String familyName = providerEntry.familyName;
			Typeface systemTypeface = null;
			// A family name that resolves to the default typeface counts as not found, so the
			// provider path runs instead.
			if (familyName != null && !familyName.isEmpty()) {
				systemTypeface = Typeface.create(familyName, 0);
				Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
				if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
					systemTypeface = null;
				}
			}

			if (systemTypeface != null) {
				if (fontCallback != null) {
					fontCallback.callbackSuccessAsync(systemTypeface, null);
				}

				return systemTypeface;
			} else {
				// For XML requests, blocking depends on the entry's resultCode being 0 and the
				// timeout comes from the entry. Other requests block only when there is no
				// callback, and a timeout of -1 means no limit.
				boolean blocking = isXmlRequest ? providerEntry.resultCode == 0 : fontCallback == null;
				int timeoutMs;
				if (isXmlRequest) {
					timeoutMs = providerEntry.timeoutMs;
				} else {
					timeoutMs = -1;
				}

				Handler handler = FontCallback.getHandler(null);
				CallbackAdapter callbackAdapter = new CallbackAdapter();
				callbackAdapter.target = fontCallback;
				FontRequest request = providerEntry.request;
				PrefsManager2 replyCallback = new PrefsManager2(6, callbackAdapter, handler);
				if (blocking) {
					// The provider cache key joins the request identifier and the style, e.g.
					// identifier "abc" with style 1 gives "abc-1".
					String cacheId = (String) request.identifier + "-" + style;
					typeface = (Typeface) FontProviderLoader.cache.get(cacheId);
					if (typeface == null) {
						if (timeoutMs == -1) {
							// Without a timeout the fetch is called directly on this thread; with
							// one, it goes to the executor and the wait is bounded.
							FontSource fontSource = FontProviderLoader.fetchFontSync(cacheId, context, request, style);
							replyCallback.setResult(fontSource);
							typeface = fontSource.typeface;
						} else {
							FontFetchTask fetchTask = new FontFetchTask(cacheId, context, request, style, 0);

							try {
								Future future = FontProviderLoader.executor.submit(fetchTask);

								try {
									long waitMs = ((long) timeoutMs);
									FontSource fontSource = (FontSource) future.get(waitMs, TimeUnit.MILLISECONDS);
									replyCallback.setResult(fontSource);
									typeface = fontSource.typeface;
								} catch (ExecutionException e) {
									throw new RuntimeException(e);
								} catch (InterruptedException e) {
									throw e;
								} catch (TimeoutException e) {
									// A timeout becomes an InterruptedException so that the catch
									// below handles both alike: failure code -3 is posted to the
									// callback's handler and typeface stays null.
									throw new InterruptedException("timeout");
								}
							} catch (InterruptedException e) {
								PostRunnable failureTask = new PostRunnable(-3, 0, (CallbackAdapter) replyCallback.callback);
								((Handler) replyCallback.holder).post(failureTask);
							}
						}
					} else {
						// A cache hit still notifies the callback, posted on the handler rather
						// than called inline.
						CallbackTask callbackTask = new CallbackTask(callbackAdapter, 5, typeface, false);
						handler.post(callbackTask);
					}
				} else {
					String cacheId = (String) request.identifier + "-" + style;
					Typeface cached = (Typeface) FontProviderLoader.cache.get(cacheId);
					if (cached == null) {
						FontResultHandler resultHandler = new FontResultHandler(replyCallback, 0);
						// A request for the same font is already running; the new callback is queued on it.
						boolean alreadyPending = false;
						// Under the lock, the first request for a cacheId creates the list of
						// waiting handlers and starts the fetch; later requests only append to
						// that list.
						synchronized (FontProviderLoader.lock) {
							ArrayMap3 pendingRequests = FontProviderLoader.pendingRequests;
							ArrayList callbacks = (ArrayList) pendingRequests.getOrDefault(cacheId, null);
							if (callbacks != null) {
								callbacks.add(resultHandler);
								alreadyPending = true;
							} else {
								ArrayList newCallbacks = new ArrayList();
								newCallbacks.add(resultHandler);
								pendingRequests.put(cacheId, newCallbacks);
							}
						}

						if (!alreadyPending) {
							FontFetchTask fetchTask = new FontFetchTask(cacheId, context, request, style, 1);
							ThreadPoolExecutor executor = FontProviderLoader.executor;
							FontResultHandler completionHandler = new FontResultHandler(cacheId, 1);
							Handler replyHandler;
							// Uses this thread's looper when it has one and the main looper
							// otherwise, since new Handler() requires a looper.
							if (Looper.myLooper() == null) {
								replyHandler = new Handler(Looper.getMainLooper());
							} else {
								replyHandler = new Handler();
							}

							FontReplyRunnable replyRunnable = new FontReplyRunnable(5);
							replyRunnable.fetchTask = fetchTask;
							replyRunnable.resultHandler = completionHandler;
							replyRunnable.replyHandler = replyHandler;
							executor.execute(replyRunnable);
						}
					} else {
						CallbackTask callbackTask = new CallbackTask(callbackAdapter, 5, cached, false);
						handler.post(callbackTask);
						// The asynchronous path returns a typeface only on a cache hit; on a miss
						// it returns null and the result arrives through the callback.
						typeface = cached;
					}
				}
			}
		} else {
			// Non-provider entries are built synchronously, and the callback gets either the
			// typeface or failure code -3.
			typeface = impl.createFromFamilyEntry(context, (ItemArrayHolder) entry, resources, style);
			if (fontCallback != null) {
				if (typeface != null) {
					fontCallback.callbackSuccessAsync(typeface, null);
				} else {
					fontCallback.callbackFailAsync(-3, null);
				}
			}
		}

		if (typeface != null) {
			// Stored under the resource key, which is separate from the provider's
			// identifier-and-style key.
			cache.put(createCacheKey(resources, resId, path, cookie, style), typeface);
		}

		return typeface;
	}

	public static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
		// Joins package, path, cookie, resId and style with dashes, e.g. package "app", path
		// "f.xml", cookie 2, resId 7 and style 0 give "app-f.xml-2-7-0".
		return resources.getResourcePackageName(resId) + "-" + path + "-" + cookie + "-" + resId + "-" + style;
	}

	static {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 29) {
			impl = new TypefaceCreatorApi29();
		} else if (sdkInt >= 28) {
			impl = new FamilyTypefaceCreator();
		} else if (sdkInt >= 26) {
			impl = new TypefaceCreator();
		} else {
			// On API 24 and 25 the API 24 creator is used only if its private method was found by
			// reflection; below 24, or without that method, the base creator is used.
			boolean api24Available = false;
			if (sdkInt >= 24) {
				Method privateMethod = TypefaceCreatorApi24.privateMethod;
				if (privateMethod == null) {
					Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods.Fallback to legacy implementation.");
				}
				api24Available = privateMethod != null;
			}

			if (api24Available) {
				impl = new TypefaceCreatorApi24();
			} else {
				impl = new TypefaceCreatorBase();
			}
		}

		cache = new TypefaceCache(16);
	}
}
