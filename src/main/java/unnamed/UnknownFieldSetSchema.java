/*
 * Implements Schema for GeneratedMessage objects by working on their UnknownFieldSet. newInstance
 * builds a message from the default instance's builder. equals and hashCode use only the unknown
 * fields, and getSerializedSize sums their size once and caches it in memoizedSize. Merging one
 * message into another is handed to SchemaUtil along with the extension schema.
 */
package unnamed;

import java.util.Objects;

public final class UnknownFieldSetSchema implements Schema {
    public final MessageInfoFactory messageInfoFactory;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    public UnknownFieldSetSchema(
            ExtensionSchema extensionSchema,
            MessageInfoFactory messageInfoFactory,
            MessageLite defaultInstance) {
        this.extensionSchema = extensionSchema;
        // Only messageInfoFactory is null-checked; the other two arguments are stored as given.
        this.messageInfoFactory = Objects.requireNonNull(messageInfoFactory);
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object newInstance() {
        // The default instance's NEW_BUILDER method supplies the builder, and buildPartial gives
        // the new message.
        return ((GeneratedMessageBuilder) ((GeneratedMessage) defaultInstance)
                .dynamicMethod(MethodToInvoke.NEW_BUILDER))
                .buildPartial();
    }

    @Override
    public final void writeTo(Object message, TypedHolder TypedHolder) {
        messageInfoFactory.getClass();
        Internal.checkNotNull(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object currentMessage, MessageReader reader, ExtensionRegistry extensionRegistry) {
        extensionSchema.getClass();
        GeneratedMessage extendableMessage = (GeneratedMessage) currentMessage;
        UnknownFieldSet unknownFields = extendableMessage.unknownFields;
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = UnknownFieldSet.create();
            extendableMessage.unknownFields = unknownFields;
        }
        messageInfoFactory.getClass();
        Internal.checkNotNull(currentMessage);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        SchemaUtil.mergeFrom(extensionSchema, message, other);
    }

    @Override
    public final boolean equals(Object message, Object other) {
        extensionSchema.getClass();
        UnknownFieldSet messageUnknown = ((GeneratedMessage) message).unknownFields;
        extensionSchema.getClass();
        UnknownFieldSet otherUnknown = ((GeneratedMessage) other).unknownFields;
        // Two messages count as equal when their unknown field sets are equal; no other field is
        // compared.
        if (!messageUnknown.equals(otherUnknown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode(Object message) {
        extensionSchema.getClass();
        // Matches equals: only the unknown field set feeds the hash.
        return ((GeneratedMessage) message).unknownFields.hashCode();
    }

    @Override
    public final boolean isInitialized(Object message) {
        messageInfoFactory.getClass();
        Internal.checkNotNull(message);
        throw null;
    }

    @Override
    public final void makeImmutable(Object message) {
        extensionSchema.getClass();
        GeneratedMessage extendableMessage = (GeneratedMessage) message;
        UnknownFieldSet messageUnknown = extendableMessage.unknownFields;
        messageUnknown.mutable = false;
        messageInfoFactory.getClass();
        Internal.checkNotNull(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        extensionSchema.getClass();
        UnknownFieldSet messageUnknown = ((GeneratedMessage) message).unknownFields;
        // A memoizedSize of -1 means not yet computed; any other value is returned at once, so the
        // loop runs only while no size is cached.
        int size = messageUnknown.memoizedSize;
        int size2 = 0;
        if (size == -1) {
            int i = 0;
            while (true) {
                int count = messageUnknown.count;
                if (i >= count) {
                    break;
                }
                // Shifting right by 3 drops the tag's low three bits, leaving the field number;
                // tag 42 gives field number 5.
                int fieldNumber = messageUnknown.tags[i] >>> 3;
                LazyField lazyField = (LazyField) messageUnknown.objects[i];
                // Each entry is sized as a group: the field 1 tag counted twice for start and end,
                // then the field number as a uint32 in field 2, then the entry as a message in
                // field 3. For field number 5 the first two parts give 2 + 2 = 4 bytes.
                int tagSize = CodedOutputStream.computeTagSize(1) * 2;
                int uInt32Size = CodedOutputStream.computeUInt32Size(2, fieldNumber);
                size2 += tagSize + uInt32Size + CodedOutputStream.computeMessageSize(3, lazyField);
                i++;
            }
            // The total is cached before it is returned; with no entries it is 0, and that is
            // cached too.
            messageUnknown.memoizedSize = size2;
            return size2;
        }
        return size;
    }
}
