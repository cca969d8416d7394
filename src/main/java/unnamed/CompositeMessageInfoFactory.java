/*
 * Delegates to the first entry in the factories array that supports the class, checking in array
 * order. isSupported is true if any entry supports it, and messageInfoFor throws
 * UnsupportedOperationException naming the class when none does. The constructor leaves factories
 * null, so it must be assigned before either call.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory() {
        super();
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        for (final MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(final Class clazz) {
        for (final MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(clazz)) {
                return messageInfoFactory.messageInfoFor(clazz);
            }
        }
        final String name = clazz.getName();
        final StringBuilder sb = new StringBuilder("No factory is available for message type: ");
        sb.append(name);
        throw new UnsupportedOperationException(sb.toString());
    }
}
