/*
 * Forwards a spatialization behavior value unchanged to the platform AudioAttributes.Builder.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
	public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
		builder.setSpatializationBehavior(i);
	}
}
