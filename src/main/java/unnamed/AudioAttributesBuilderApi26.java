package unnamed;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

/**
 * Version of the builder allowing the creation of versioned
 * platform audio attributes.
 */
public final class AudioAttributesBuilderApi26 extends Dispatcher {

    public AudioAttributesBuilderApi26(int attrs) {
        super(attrs);
    }

    @Override
    public final AudioAttributesImpl createAudioAttributes() {
        // The inherited builder must be an AudioAttributes.Builder, or this cast throws
        // ClassCastException.
        return new AudioAttributesImplApi26(((AudioAttributes.Builder) builder).build());
    }
}
