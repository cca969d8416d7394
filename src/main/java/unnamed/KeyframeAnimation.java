/*
 * Abstract PageStyle subtype that passes its list straight to the parent constructor.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeAnimation extends PageStyle {
    public KeyframeAnimation(List list) {
        super(list);
    }
}
