/*
 * Caches a message's serialized size: serializedSize casts this to ConfigSource and asks the
 * serializer only while the cached field still holds -1.
 */
package unnamed;

public abstract class AbstractMessage implements Message2 {
    protected int memoizedHashCode = 0;

    public final int serializedSize(Serializer serializer) {
        ConfigSource abstractMutableMessage = (ConfigSource) this;
        int i = abstractMutableMessage.memoizedSerializedSize;
        // -1 means not yet computed; once a size is stored, later calls skip the serializer, e.g.
        // a first call stores 42 and every later call returns 42.
        if (i == -1) {
            i = serializer.getSerializedSize(this);
            abstractMutableMessage.memoizedSerializedSize = i;
        }
        return i;
    }
}
