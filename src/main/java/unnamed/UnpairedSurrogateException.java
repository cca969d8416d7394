/*
 * Signals an unpaired surrogate, with its index and the input size in the message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int size) {
        super(BundleUtils.buildMessage(index, size, "Unpaired surrogate at index ", " of "));
    }
}
