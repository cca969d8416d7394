/*
 * Runnable that passes a decoder name and two timings to an ExoPlayer audio or video event
 * dispatcher, chosen by eventType: 0 for audio, anything else for video.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RendererEventTask implements Runnable {
	/**
	 * Typed as Object so one class can carry either dispatcher; run casts it by eventType, so a
	 * mismatched pair throws ClassCastException.
	 */
	public final Object eventDispatcher;
	public final int eventType;
	public final long initializationDurationMs;
	public final String decoderName;
	public final long initializedTimestampMs;

	/**
	 * initializedTimestampMs comes before initializationDurationMs here, and run forwards both in
	 * that order.
	 */
	public RendererEventTask(Object eventDispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs, int eventType) {
		this.eventType = eventType;
		this.eventDispatcher = eventDispatcher;
		this.decoderName = decoderName;
		this.initializedTimestampMs = initializedTimestampMs;
		this.initializationDurationMs = initializationDurationMs;
	}

	@Override
	public final void run() {
		switch (this.eventType) {
			case 0 -> {
				AudioRendererEventListener.EventDispatcher.j(
						(AudioRendererEventListener.EventDispatcher) this.eventDispatcher,
						this.decoderName,
						this.initializedTimestampMs,
						this.initializationDurationMs
				);
			}
			default -> {
				VideoRendererEventListener.EventDispatcher.h(
						(VideoRendererEventListener.EventDispatcher) this.eventDispatcher,
						this.decoderName,
						this.initializedTimestampMs,
						this.initializationDurationMs
				);
			}
		}
	}
}
