/*
 * Static no-op: onCues ignores both the output and the cue list.
 */
package unnamed;

import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public abstract class TextOutputDispatch {
    public static void onCues(TextOutput textOutput, List list) {
    }
}
