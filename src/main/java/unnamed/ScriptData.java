/*
 * Holds a tagged value: type 0 is a string form and type 1 is a byte-array form, each with a
 * transfer list. getStringValue checks the tag before returning.
 */
package unnamed;

import java.util.Objects;

public final class ScriptData {
    public ScriptData(final String stringValue, final ReEditRunnable[] transferList) {
      this.type = 0;
      this.stringValue = stringValue;
      this.transferList = transferList;
    }

    public ScriptData(final byte[] arrayBufdata, final ReEditRunnable[] transferList) {
      this.type = 1;
      this.stringValue = null;
      this.transferList = transferList;
      // A null array throws NullPointerException.
      Objects.requireNonNull(arrayBufdata);
    }

    public final String getStringValue() {
      if (this.type != 0) {
        // Thrown whenever type is not 0; for a type 1 object the message reads "... ArrayBuffer
        // expected, but got String".
        throw new IllegalStateException(
            "Wrong data accessor type detected. "
                + (this.type != 0
                    ? this.type != 1 ? "Unknown" : "ArrayBuffer"
                    : "String")
                + " expected, but got "
                + "String");
      }
      return this.stringValue;
    }

    public final int type;
    public final String stringValue;
    public final ReEditRunnable[] transferList;
  }
