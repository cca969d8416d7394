/*
 * Runnable that passes the stored dispatcher and exception to one of two static methods of
 * ExoPlayer's audio EventDispatcher: kind 0 calls b, and any other kind calls h.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class EventDispatcherTask implements Runnable {

  public final int kind;
  public final AudioRendererEventListener.EventDispatcher dispatcher;
  public final Exception exception;

  public EventDispatcherTask(
          AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int t) {
    this.kind = t;
    this.dispatcher = eventDispatcher;
    this.exception = exc;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        AudioRendererEventListener.EventDispatcher.b(dispatcher, this.exception);
        return;
      default:
        AudioRendererEventListener.EventDispatcher.h(dispatcher, this.exception);
        return;
    }
  }
}
