/*
 * Acts as a one-argument completion callback for a channel. When invoked with a cause, it first
 * runs the wrapped callback, then cancels the owner's channel with that cause, and finally drains
 * whatever the channel still holds, passing each element together with the cause to the
 * undelivered-element callback.
 */
package unnamed;

public final class CompletionHandler extends LambdaBase implements Cancellable {
    final Cancellable onComplete;
    final ChannelOwner outer;
    final ReceiverFunction onUndeliveredElement;

    public CompletionHandler(Cancellable onComplete, ChannelOwner outer, ReceiverFunction onUndeliveredElement) {
        super(1);
        this.onComplete = onComplete;
        this.outer = outer;
        this.onUndeliveredElement = onUndeliveredElement;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast accepts null; the result is always UnitValue.INSTANCE.
        invoke((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(Throwable e) {
        this.onComplete.invoke(e);
        this.outer.channel.cancel(false, e);
        UnitValue delivered;
        // Hands every element still buffered to the undelivered-element callback
        do {
            Object element = this.outer.channel.poll();
            delivered = null;
            // A FailureStatus from poll counts as no element, so it ends the drain just as null
            // does.
            if (element instanceof FailureStatus) {
                element = null;
            }
            if (element != null) {
                this.onUndeliveredElement.invoke(element, e);
                delivered = UnitValue.INSTANCE;
            }
        } while (delivered != null);
    }
}
