/*
 * Plain mutable holder for a header and a footer, each with a visibility flag, height and
 * container.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupState {
    public boolean headerVisible;
    public int headerHeight;
    public ViewGroup headerContainer;

    public boolean footerVisible;
    public int footerHeight;
    public ViewGroup footerContainer;
}
