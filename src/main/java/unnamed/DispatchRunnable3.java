/*
 * Runs one of several deferred actions on a single target object, chosen by kind: kinds 0 to 18
 * each have a case and every other kind falls to the default. Each case casts target to the type
 * it expects, so a kind paired with the wrong target throws ClassCastException when run is called.
 * The cases range from recreating an activity and finishing an emoji font load to dispatching
 * process-level pause and stop events and calling helpers of player and Material widgets.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import androidx.activity.ComponentActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

public final class DispatchRunnable3 implements Runnable {
	public DispatchRunnable3(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	public final int kind;
	public final Object target;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				Activity activity = (Activity) target;
				// A finishing activity is left alone. API 28 and later simply recreate; older
				// releases try a reflective relaunch and fall back to recreate whenever a needed
				// method is missing, a field read yields null, or anything throws.
				if (!activity.isFinishing()) {
					int i = Build.VERSION.SDK_INT;
					if (i >= 28) {
						Class activityThreadClass = V1.activityThreadClass;
						activity.recreate();
					} else {
						Class activityThreadClass = V1.activityThreadClass;
						boolean z = i == 26 || i == 27;
						Method method = V1.requestRelaunchMethod;
						// On 26 and 27 requestRelaunchMethod must exist, and on every release
						// below 28 at least one of the two perform-stop methods must exist.
						if ((!z || method != null) && (V1.performStopMethod != null || V1.performStopAltMethod != null)) {
							try {
								Object obj = V1.tokenField.get(activity);
								if (obj == null) {
									activity.recreate();
									return;
								}
								Object obj2 = V1.mainThreadField.get(activity);
								if (obj2 == null) {
									activity.recreate();
									return;
								}
								U1 callbackHolder = new U1(activity);
								Application application = activity.getApplication();
								// The holder is registered before the relaunch, and its follow-up
								// task is posted in the finally block so it is queued even if the
								// relaunch throws.
								application.registerActivityLifecycleCallbacks(callbackHolder);
								Handler handler = V1.mainHandler;
								handler.post(new CallbackTask(callbackHolder, 1, obj, false));
								try {
									// Only 26 and 27 invoke requestRelaunchMethod on the
									// main-thread object; other releases below 28 call recreate.
									if (i != 26 && i != 27) {
										activity.recreate();
									} else {
										method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
									}
								} finally {
									handler.post(new CallbackTask(application, 2, callbackHolder, false));
								}
								return;
							} catch (Throwable unused) {
								activity.recreate();
								return;
							}
						} else {
							activity.recreate();
							return;
						}
					}
				}
				return;
			case 1:
				CarouselLayoutManager.c((CarouselLayoutManager) target);
				return;
			case 2:
				ComponentActivity componentActivity = (ComponentActivity) target;
				componentActivity.invalidateMenu();
				return;
			case 3:
				androidx.activity.a aVar = (androidx.activity.a) target;
				Runnable pending = aVar.c;
				if (pending != null) {
					pending.run();
					aVar.c = null;
				}
				return;
			case 4:
				DeferredAction.runDeferred((DeferredAction) target);
				return;
			case 5:
				DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) target);
				return;
			case 6:
				DefaultTimeBar.b((DefaultTimeBar) target);
				return;
			case 7:
				DownloadHelper.g((DownloadHelper) target);
				return;
			case 8:
				FirebaseInstallations.d((FirebaseInstallations) target);
				return;
			case 9:
				EmojiCompatState emojiCompatState = (EmojiCompatState) target;
				// If the callback is already gone, the load is abandoned before any font work is
				// done.
				synchronized (emojiCompatState.lock) {
					if (emojiCompatState.callback == null) {
						return;
					}
				}
				try {
					FetchedFont font = emojiCompatState.retrieveFontInfo();
					int i2 = font.resultCode;
					if (i2 == 2) {
						synchronized (emojiCompatState.lock) {
						}
					}
					// Any result code other than 0 becomes an exception, so it reaches onFailed in
					// the catch below.
					if (i2 != 0) {
						throw new RuntimeException("fetchFonts result is not OK. (" + i2 + ")");
					}
					y70 metadataRepo;
					try {
						int i3 = TraceHelper.flag;
						Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
						FlipIconAction flipIconAction = emojiCompatState.fontHelper;
						Context context = emojiCompatState.context;
						flipIconAction.getClass();
						Typeface s = l80.impl.createTypeface(context, new FetchedFont[]{font}, 0);
						MappedByteBuffer mapFontFile = AppUtils3.mapFontFile(emojiCompatState.context, font.fontUri);
						// Both the typeface and the mapped font file are needed; either being null
						// ends in onFailed.
						if (mapFontFile == null || s == null) {
							throw new RuntimeException("Unable to open file.");
						}
						try {
							// The inner trace section closes before the outer one, since both end
							// in finally blocks in nesting order.
							Trace.beginSection("EmojiCompat.MetadataRepo.create");
							metadataRepo = new y70(s, AppUtils2.readMetadata(mapFontFile));
						} finally {
							Trace.endSection();
						}
					} finally {
						int i4 = TraceHelper.flag;
						Trace.endSection();
					}
					// The result is delivered under the lock and only if the callback is still
					// set; cleanUp runs after success and failure alike.
					synchronized (emojiCompatState.lock) {
						LogUtil lVar = emojiCompatState.callback;
						if (lVar != null) {
							lVar.onLoaded(metadataRepo);
						}
					}
					emojiCompatState.cleanUp();
				} catch (Throwable th) {
					synchronized (emojiCompatState.lock) {
						LogUtil lVar2 = emojiCompatState.callback;
						if (lVar2 != null) {
							lVar2.onFailed(th);
						}
					}
					emojiCompatState.cleanUp();
				}
				return;
			case 10:
				PathConfig.handleStream((InputStream) target);
				return;
			case 11:
				((PendingOperation) target).perform();
				return;
			case 12:
				MaterialTimePicker.d0((MaterialTimePicker) target);
				return;
			case 13:
				((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
				return;
			case 14:
				ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) target;
				AppUtils3.checkParameterNotNull(tracker, "this$0");
				int i5 = tracker.resumedCount;
				androidx.lifecycle.a registry = tracker.registry;
				// Pause goes out when no activity is resumed, and stop only when none is started
				// and pause has been sent, possibly by an earlier run. With resumedCount 0 and
				// startedCount 1 only ON_PAUSE is sent; with both 0, ON_PAUSE and then ON_STOP.
				if (i5 == 0) {
					tracker.pauseSent = true;
					registry.e(LifecycleEvent.ON_PAUSE);
				}
				if (tracker.startedCount == 0 && tracker.pauseSent) {
					registry.e(LifecycleEvent.ON_STOP);
					tracker.stopSent = true;
					return;
				}
				return;
			case 15:
				SearchBar.q((SearchBar) target);
				return;
			case 16:
				SphericalGLSurfaceView.a((SphericalGLSurfaceView) target);
				return;
			case 17:
				StyledPlayerControlView.a((StyledPlayerControlView) target);
				return;
			case 18:
				TextInputLayout.a((TextInputLayout) target);
				return;
			// Any kind not matched above, negative values included, lands here.
			default:
				WorkInitializer.b((WorkInitializer) target);
				return;
		}
	}
}
