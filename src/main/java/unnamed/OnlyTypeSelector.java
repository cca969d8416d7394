/*
 * Tests whether an element is the only one of its kind among its parent's items. With a tag name,
 * it counts siblings of that name. With onlyOfType and no name, it counts siblings sharing the
 * element's own node name. Otherwise it counts all siblings.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class OnlyTypeSelector implements Selector {
    public final boolean onlyOfType;
    public final String tagName;

    public OnlyTypeSelector(boolean onlyOfType, String tagName) {
        this.onlyOfType = onlyOfType;
        this.tagName = tagName;
    }

    @Override
    public final boolean matches(MatchContext svg, Element obj) {
        String localName = this.onlyOfType && this.tagName == null ? obj.getNodeName() : this.tagName;
        int len = 0;
        ListSource listSource = obj.parent;
        // The count includes the element itself, so 1 means no other match; an element with no
        // parent counts as alone and matches.
        if (listSource != null) {
            Iterator<FeatureItem> it = ((List<FeatureItem>) listSource.getItems()).iterator();
            while (it.hasNext()) {
                Element subnode = (Element) it.next();
                if (localName == null || subnode.getNodeName().equals(localName)) {
                    len++;
                }
            }
        } else {
            len = 1;
        }
        return len == 1;
    }

    @Override
    public final String toString() {
        return this.onlyOfType ? StringBuilders.appendAndToString(new StringBuilder("only-of-type <"), this.tagName, ">") : "only-child";
    }
}
