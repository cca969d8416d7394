/*
 * Delivers Lottie load results to a LottieAnimationView held only through a weak reference, so a
 * pending load does not keep the view reachable. The kind fixed at construction picks the
 * handling: 0 treats the result as a failure Throwable, and any other value treats it as a
 * StickerObject to set as the composition. A result that arrives after the view has been collected
 * is dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class WeakLottieListener implements ResultListener {
    public final int kind;
    public final WeakReference viewRef;

    public WeakLottieListener(LottieAnimationView view, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.viewRef = new WeakReference(view);
                break;
            default:
                this.viewRef = new WeakReference(view);
                break;
        }
    }

    @Override
    public final void onResult(Object object) {
        switch (kind) {
            case 0:
                {
                    // Load failure: show the fallback image and pass the error on
                    Throwable throwable = (Throwable) object;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) viewRef.get();
                    if (lottieAnimationView != null) {
                        int fallbackResource = lottieAnimationView.fallbackResource;
                        // Zero means no fallback was set, so the current image is kept.
                        if (fallbackResource != 0) {
                            lottieAnimationView.setImageResource(fallbackResource);
                        }
                        ResultListener listener = lottieAnimationView.failureListener;
                        // A view with no failure listener of its own hands the error to the
                        // default listener instead.
                        listener = listener != null ? listener : LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                        listener.onResult(throwable);
                    }
                    return;
                }
            default:
                {
                    // A result that is not a StickerObject throws ClassCastException here.
                    StickerObject stickerObject = (StickerObject) object;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) viewRef.get();
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setComposition(stickerObject);
                    }
                    return;
                }
        }
    }
}
