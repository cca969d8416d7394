/*
 * Wraps a platform AccessibilityNodeInfo.CollectionItemInfo, built by obtain from row and column
 * position, span, heading and selected flags.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemWrapper {

    /**
     * The field is typed Object, so users must cast it back to CollectionItemInfo.
     */
    public final Object info;

    public CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }

    public static CollectionItemWrapper obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
            boolean heading, boolean selected) {
        return new CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan,
                columnIndex, columnSpan, heading, selected));
    }
}
