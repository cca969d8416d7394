/*
 * Encodes by kind: kind 0 casts the value to String for JsonDataEncoderBuilder.c, and any other
 * kind casts it to Boolean for JsonDataEncoderBuilder.a.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
	public final int kind;

	public JsonValueEncoder(int kind) {
		this.kind = kind;
	}

	public final void encode(Object value, Object ctx) throws IOException {
		switch (this.kind) {
			case 0:
				JsonDataEncoderBuilder.c((String) value, (ValueEncoderContext) ctx);
				break;
			default:
				JsonDataEncoderBuilder.a((Boolean) value, (ValueEncoderContext) ctx);
		}
	}
}
