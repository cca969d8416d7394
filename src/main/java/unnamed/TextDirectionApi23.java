/*
 * Sets a StaticLayout builder's text direction to the heuristic that the TextView's
 * getTextDirectionHeuristic method returns, called by name through ReflectionUtils with
 * TextDirectionHeuristics.FIRSTSTRONG_LTR also passed in.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionApi23 extends TextLayoutImpl {

    @Override
    public void applyDirection(StaticLayout.Builder builder, TextView textView) {
        // The cast requires the helper to return a TextDirectionHeuristic, or it throws
        // ClassCastException.
        LayoutBuilderCompat.setTextDirection(builder, (TextDirectionHeuristic) ReflectionUtils.invoke(
                textView,
                "getTextDirectionHeuristic",
                TextDirectionHeuristics.FIRSTSTRONG_LTR
        ));
    }
}
