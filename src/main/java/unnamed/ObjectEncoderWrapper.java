/*
 * ObjectEncoder whose kind, fixed at construction, chooses which library routine writes a value
 * into the given ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderWrapper implements ObjectEncoder {
    public final int kind;

    public ObjectEncoderWrapper(int i) {
        this.kind = i;
    }

    // Kind 0 goes to the JSON encoder, any other kind to the protobuf encoder.
    @Override
    public final void encode(Object value, Object context) {
        int kind = this.kind;
        // The cast is unchecked, so a context that is not an ObjectEncoderContext throws
        // ClassCastException.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        switch (kind) {
            case 0:
                JsonDataEncoderBuilder.b(value, encoderContext);
                return;
            default:
                ProtobufEncoder.Builder.a(value, encoderContext);
                return;
        }
    }
}
