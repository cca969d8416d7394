/*
 * Adapts the platform MediaCodec frame-rendered callback to the codec adapter's own listener
 * interface. Each callback carries the codec, the presentation time in microseconds and the render
 * time in nanoseconds. These are forwarded to a static method on the synchronous adapter, together
 * with the adapter and the wrapped listener captured at construction.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedListenerWrapper implements MediaCodec.OnFrameRenderedListener {
    public final SynchronousMediaCodecAdapter codecAdapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedListenerWrapper(SynchronousMediaCodecAdapter synchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.codecAdapter = synchronousMediaCodecAdapter;
        this.listener = onFrameRenderedListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        SynchronousMediaCodecAdapter.a(this.codecAdapter, this.listener, mediaCodec, presentationTimeUs, nanoTime);
    }
}
