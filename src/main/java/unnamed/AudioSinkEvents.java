/*
 * Static hooks for an audio sink listener's start, position, end and error events; every body is
 * empty, so calls do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public abstract class AudioSinkEvents {
  public static void reportStart(AudioSink.Listener listener) {
  }

  public static void reportPosition(AudioSink.Listener listener, long position) {
  }

  public static void reportEnd(AudioSink.Listener listener) {
  }

  public static void reportError(AudioSink.Listener listener, Exception exception) {
  }
}
