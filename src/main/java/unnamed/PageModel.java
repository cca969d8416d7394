/*
 * Defines a page as its item list, a style and an enabled flag.
 */
package unnamed;

import java.util.List;

public interface PageModel {

    List getItems();

    PageStyle getStyle();

    public abstract boolean isEnabled();
}
