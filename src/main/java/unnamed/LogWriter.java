/*
 * Writer that sends text to Logcat at debug level under the tag FragmentManager, one log call per
 * line. Characters are buffered until a newline, flush or close arrives, and the newline itself is
 * never logged.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {

  public final String tag = "FragmentManager";
  /**
   * An empty buffer is never logged, so repeated newlines produce no blank entries.
   */
  public final StringBuilder buffer = new StringBuilder(128);

  @Override
  public final void close() {
    flushBuffer();
  }

  public final void flushBuffer() {
    if (buffer.length() > 0) {
      Log.d(tag, buffer.toString());
      buffer.delete(0, buffer.length());
    }
  }

  @Override
  public final void flush() {
    flushBuffer();
  }

  @Override
  public final void write(char[] cs, int start, int length) {
    for (int i = 0; i < length; ++i) {
      char c = cs[start + i];
      if (c == '\n') {
        flushBuffer();
      } else {
        buffer.append(c);
      }
    }
  }
}
