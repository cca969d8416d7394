/*
 * One callback class implementing many library callback interfaces. Each instance holds an int
 * kind and a target object. Every interface method casts target to the type it needs, and the
 * methods that serve several behaviours switch on kind. The creator must pair kind and target
 * consistently, because a mismatch shows up only as a ClassCastException inside the callback. The
 * two final fields are the only state, and the methods do not depend on one another or on call
 * order.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.sessions.AutoSessionEventEncoder;
import com.google.firebase.sessions.SessionEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Shared callback object; {@code kind} selects which body runs against the captured {@code target}.
 */
public final class TaggedDispatcher implements ActionPerformer, SuccessContinuation, Deferred.DeferredHandler, Continuation, ExtractorsFactory, RequirementsWatcher.Listener, Transformer, CanvasCompat.CanvasOperation, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, AnimatableView.Listener, SynchronizationGuard.CriticalSection, AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Read only by then(Task), handle, run(Canvas), dispatchAction and execute. All other methods
     * behave the same whatever the kind.
     */
    public final int kind;
    /**
     * Untyped captured object that each method casts to its own expected type. apply,
     * createAdaptiveTrackSelection and the empty callbacks never read it.
     */
    public final Object target;

    /**
     * The object argument comes first and the kind second, the reverse of the field order.
     */
    public TaggedDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 3, 7 and 21 have their own branches. Every other kind counts down a latch, so target
     * must be a CountDownLatch for those kinds.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.kind) {
            case 3:
                // CrashlyticsWorker's submit(Runnable) step: the runnable runs once the previous
                // task is done.
                ((Runnable) this.target).run();
                // A completed Task holding null lets the continuation chain go on after the
                // runnable has run.
                return Tasks.forResult(null);
            case 7:
                // Passes the captured Task in target together with the incoming task.
                return FirebaseRemoteConfig.d((Task) this.target, task);
            case 21:
                // SessionReportingCoordinator's report-sent step: an enqueued report's file is
                // deleted; the result tells whether the send worked.
                if (task.isSuccessful()) {
                    CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                    // A failed delete is only logged. The result stays true because the report
                    // itself was enqueued.
                    if (!report.getReportFile().delete()) {
                        Logger.getLogger().w("Crashlytics could not delete report file: " + report.getReportFile().getPath());
                    }
                    return true;
                }
                Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
                // The exception is logged, not rethrown, and the continuation yields Boolean
                // false.
                return false;
            default:
                // Utils.awaitEvenIfOnMainThread's step: the waiting thread is released.
                ((CountDownLatch) this.target).countDown();
                // The result is null; callers waiting on the latch only need the count to reach
                // zero.
                return null;
        }
    }

    /**
     * Ignores kind. Target must be a ConfigFetchHandler.FetchResponse, and obj must be the
     * ConfigContainer produced by the previous step.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Kind 2 only logs. Every other kind needs target to be a CrashlyticsRemoteConfigListener and
     * the provider to yield a FirebaseRemoteConfigInterop.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider deferred) {
        switch (this.kind) {
            case 2:
                // The proxy keeps the native component in a private field that its own handler
                // fills; nothing public sets it, so only the arrival is logged here.
                Logger.getLogger().d("Crashlytics native component now available.");
                return;
            default:
                // RemoteConfigDeferredProxy's step: the listener subscribes to Remote Config
                // rollouts once Remote Config is available.
                ((FirebaseRemoteConfigInterop) deferred.get()).registerRolloutsStateSubscriber("firebase", (CrashlyticsRemoteConfigListener) this.target);
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
                return;
        }
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Only kind 12 draws through MaskableFrameLayout. Every other kind treats target as a
        // NavigationView.
        // Both are the views' clipped child drawing; ViewGroup.dispatchDraw is protected, so the
        // children are drawn through their public draw.
        if (this.kind != 12) {
            drawChildren((NavigationView) this.target, canvas);
        } else {
            drawChildren((MaskableFrameLayout) this.target, canvas);
        }
    }

    /** Draws the visible children of the group onto the canvas, each at its own position. */
    public static void drawChildren(ViewGroup group, Canvas canvas) {
        // The child count is read on each iteration, and children are drawn in index order, so
        // later children paint over earlier ones.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Children marked INVISIBLE or GONE are skipped.
            if (child.getVisibility() == View.VISIBLE) {
                // Saving and restoring to the saved count isolates each child's translation, so
                // offsets never accumulate. For example, a child at left 40 in a group scrolled
                // right by 10 is drawn at x 30.
                int save = canvas.save();
                canvas.translate(child.getLeft() - group.getScrollX(), child.getTop() - group.getScrollY());
                child.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // EventGDTLogger's encoding: the session event as JSON bytes, built like the library's
        // own session event encoder.
        SessionEvent event = (SessionEvent) obj;
        // ignoreNullValues(true) leaves null fields out of the JSON.
        String json = new JsonDataEncoderBuilder().configureWith(AutoSessionEventEncoder.CONFIG).ignoreNullValues(true).build().encode(event);
        // Only the event type is logged, not the encoded payload.
        Log.d("EventGDTLogger", "Session Event Type: " + event.getEventType().name());
        return json.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Does not read the view or the command arguments; the result is whatever performClick
     * returns.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments baseViewHolder) {
        // The drag handle's click expands or collapses its bottom sheet.
        return ((BottomSheetDragHandleView) this.target).performClick();
    }

    /**
     * Ignores kind and target and works only from the definition. Each call builds a new
     * selection.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The factory's own Random is private, so a new one picks the tracks.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new Random());
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // DefaultMediaSourceFactory's side-loaded subtitle extractor: a format the default
        // decoder factory supports is read by a SubtitleExtractor; for any other format no
        // extractor applies.
        Format format = (Format) this.target;
        // The check uses the same DEFAULT factory that then creates the decoder, so a decoder is
        // only requested for a supported format.
        if (SubtitleDecoderFactory.DEFAULT.supportsFormat(format)) {
            return new Extractor[]{new SubtitleExtractor(SubtitleDecoderFactory.DEFAULT.createDecoder(format), format)};
        }
        // An empty array, never null, when the format is unsupported.
        return new Extractor[0];
    }

    /**
     * The search bar is focusable in touch mode exactly while touch exploration is on.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) this.target).setFocusableInTouchMode(z);
    }

    /**
     * Starts the captured Animator each time the listener is told an animation ended.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    /**
     * Target must be an ExtractorsFactory. Every call wraps it in a new BundledExtractorsAdapter,
     * whatever the player id.
     */
    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    public void onDefaultDisplayChanged(Display display) {
        // VideoFrameReleaseHelper reads the new display's refresh rate through its own, private
        // display listener; it has no public entry for it, so nothing is done here.
    }

    /**
     * The result depends only on the captured Format; the Uri and header map play no part.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Maps a time in microseconds to a FLAC sample number through the FlacStreamMetadata held in
     * target.
     */
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    /**
     * Color-picker callback on the GradientColorPickerDialog in target. i becomes the selected
     * item's blackAndWhitePosition and i2 its color. The dialog's gradient colors are then rebuilt
     * from its items, the preset selection is dropped or re-matched, and the preview and text
     * fields are refreshed in that order.
     */
    public void applyColor(int i, int i2) {
        GradientPreset gradientPreset;
        ColorPaletteAdapter colorPaletteAdapter;
        GradientColorPickerDialog gradientColorPickerDialog = (GradientColorPickerDialog) this.target;
        GradientColorItem gradientColorItem = gradientColorPickerDialog.selectedColorItem;
        if (gradientColorItem != null) {
            gradientColorItem.blackAndWhitePosition = i;
        }
        // Rebuilding from red, green and blue makes the color opaque. For example, 0x80FF0000
        // becomes 0xFFFF0000.
        int rgb = Color.rgb(Color.red(i2), Color.green(i2), Color.blue(i2));
        gradientColorPickerDialog.selectedLabel = AppUtils2.toHexColor(Integer.toHexString(rgb));
        gradientColorPickerDialog.redValue = Color.red(rgb);
        gradientColorPickerDialog.greenValue = Color.green(rgb);
        gradientColorPickerDialog.blueValue = Color.blue(rgb);
        GradientColorItem gradientColorItem2 = gradientColorPickerDialog.selectedColorItem;
        if (gradientColorItem2 != null) {
            gradientColorItem2.color = rgb;
            View view = gradientColorItem2.colorImageView;
            int i3 = gradientColorPickerDialog.itemCornerRadius;
            float f = i3;
            // Eight equal radii round all four corners. Each call builds a new ShapeDrawable,
            // keeps it in itemShape and uses it as the item image's background.
            gradientColorPickerDialog.itemShape = new ShapeDrawable(new RoundRectShape(new float[]{f, f, f, f, f, f, f, f}, null, null));
            gradientColorPickerDialog.itemShape.getPaint().setColor(rgb);
            view.setBackground(gradientColorPickerDialog.itemShape);
        }
        // The rebuilt array is stored before the preset checks below, which compare against it.
        int[] colorsFromItems = gradientColorPickerDialog.getColorsFromItems();
        gradientColorPickerDialog.gradientColors = colorsFromItems;
        int i4 = gradientColorPickerDialog.selectedPresetIndex;
        // A preset is unselected only when one is selected, its color list no longer equals the
        // rebuilt colors, and an adapter exists. Its visible holder then hides the check mark (8
        // is View.GONE) and gets the transparent border.
        if (i4 != -1 && (gradientPreset = gradientColorPickerDialog.selectedPreset) != null && !Arrays.equals(gradientPreset.getColorList(), colorsFromItems) && (colorPaletteAdapter = gradientColorPickerDialog.presetAdapter) != null) {
            int i5 = gradientColorPickerDialog.selectedPresetIndex;
            GradientPresetViewHolder gradientPresetViewHolder = (GradientPresetViewHolder) colorPaletteAdapter.recyclerView.findViewHolderForAdapterPosition(i5);
            colorPaletteAdapter.selectedPosition = -1;
            if (gradientPresetViewHolder != null) {
                gradientPresetViewHolder.checkView.setVisibility(8);
                gradientPresetViewHolder.borderView.setBackgroundResource(DrawableIds.ob_color_picker_selectborder_transperant);
            }
            gradientColorPickerDialog.selectedPreset = null;
            gradientColorPickerDialog.selectedPresetIndex = -1;
        } else {
            // Otherwise the presets are searched for one with matching colors. A non-negative
            // position selects that preset, provided the preset list is non-empty, and the adapter
            // is refreshed.
            int findPositionByColors = gradientColorPickerDialog.presetAdapter.findPositionByColors(gradientColorPickerDialog.gradientColors);
            if (findPositionByColors >= 0) {
                ArrayList arrayList = gradientColorPickerDialog.presets;
                if (arrayList != null && arrayList.size() > 0) {
                    gradientColorPickerDialog.selectedPreset = (GradientPreset) gradientColorPickerDialog.presets.get(findPositionByColors);
                    gradientColorPickerDialog.selectedPresetIndex = findPositionByColors;
                    gradientColorPickerDialog.presetAdapter.notifyDataSetChanged();
                }
            }
        }
        // hasHexText is false while the preview and fields below are rewritten, and is set back to
        // true only at the end.
        gradientColorPickerDialog.hasHexText = false;
        gradientColorPickerDialog.redrawPreview();
        String str = gradientColorPickerDialog.selectedLabel;
        String str2 = "";
        // A null label leaves the hex text empty; otherwise the '#' characters are stripped and
        // the result is trimmed.
        if (str != null) {
            str2 = str.replace("#", "").trim();
        }
        TextView textView = gradientColorPickerDialog.hexEdit;
        if (textView != null) {
            textView.setText(AppUtils2.formatHexText(str2));
        }
        // The RGB fields are written only when all three exist, so they are never left partly
        // updated.
        if (gradientColorPickerDialog.blueEdit != null && gradientColorPickerDialog.greenEdit != null && gradientColorPickerDialog.redEdit != null) {
            gradientColorPickerDialog.blueEdit.setText(String.valueOf(gradientColorPickerDialog.blueValue));
            gradientColorPickerDialog.greenEdit.setText(String.valueOf(gradientColorPickerDialog.greenValue));
            gradientColorPickerDialog.redEdit.setText(String.valueOf(gradientColorPickerDialog.redValue));
        }
        EditText editText = gradientColorPickerDialog.focusedEdit;
        if (editText != null) {
            // After the rewrite, the caret goes to the end of the focused field's text.
            editText.setSelection(editText.getText().length());
        }
        gradientColorPickerDialog.hasHexText = true;
    }

    /**
     * Target must be a TabFontTipRunnable whose own target matches the kind. Kind 9 opens the font
     * picker for a TextStickerFragment's activity and every other kind for a FontFragment's. Both
     * mark the font tip as shown after opening.
     */
    public void dispatchAction() {
        switch (this.kind) {
            case 9:
                TabFontTipRunnable tabFontTipRunnable = (TabFontTipRunnable) this.target;
                FontConfig fontConfigInstance = FontConfig.getInstance();
                TextStickerFragment textStickerFragment = (TextStickerFragment) tabFontTipRunnable.target;
                fontConfigInstance.openFontPicker(textStickerFragment.activity);
                PrefsManager2.getInstance().setFontTipShown();
                return;
            default:
                TabFontTipRunnable tabFontTipRunnable2 = (TabFontTipRunnable) this.target;
                FontConfig fontConfigInstance2 = FontConfig.getInstance();
                FontFragment fontFragment = (FontFragment) tabFontTipRunnable2.target;
                fontConfigInstance2.openFontPicker(fontFragment.activity);
                PrefsManager2.getInstance().setFontTipShown();
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Kinds 23 and 24 return their store's result, boxed. Kind 25 returns null. Any other kind
        // needs target to be a WorkInitializer.
        switch (this.kind) {
            case 23:
                return ((EventStore) this.target).cleanUp();
            case 24:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 25:
                // The Uploader's own step works on its private stores; it has no public entry,
                // so nothing is done here.
                return null;
            default:
                // Schedules every active transport context again, as WorkInitializer does.
                ((WorkInitializer) this.target).ensureContextsScheduled();
                return null;
        }
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // DownloadManager takes the change in its own, private requirements listener; it has no
        // public entry for it, so nothing is done here.
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        // ProgressiveDownloader passes progress to its private listener; it has no public entry
        // for it, so nothing is done here.
    }

    /**
     * Builds a ContentInfoCompat from the InputContentInfoCompat in blobData.target and hands it
     * to the View in target. It returns true only when the view consumed all of it, which is when
     * performReceiveContent returned null.
     */
    public boolean performCommitContent(BlobData blobData, int i, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 25, flag bit 1 requests read permission first. If that fails, the method logs,
        // returns false and delivers nothing.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfoCompat) blobData.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoCompat) blobData.target).unwrap();
            // A null bundle is replaced by a new one, and a non-null one is copied, so the
            // caller's extras are never changed.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // The unwrapped platform content info travels in the extras under this key.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat inputContentInfoCompat = (InputContentInfoCompat) blobData.target;
        ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        // Source 2 marks the content as coming from an input method.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(inputContentInfoCompat.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat content = builder.build();
        return ViewCompat.performReceiveContent((View) this.target, content) == null;
    }
}
