/*
 * One Comparator class serves several uses, and kind is fixed at construction. Layer kinds are
 * handled first; after that both arguments are cast to Category, so a Category kind must only be
 * used on Category lists.
 */
package unnamed;

import java.util.Comparator;

/**
 * Sort orders of the category list's sort popup (PopupSortClickListener); kind picks the order.
 * Kind 5 is most popular: the order the server sent, kept in each category's index. Kind 6 sorts
 * by name A to Z and any other kind Z to A, ignoring case; a missing name sorts as empty.
 * Kinds 11 to 15 compare the page editor's layer entries by id.
 */
public final class IdComparator implements Comparator {
    public final int kind;

    public IdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kinds 11 to 15 are the page editor's look-ups by id (Collections.binarySearch on a
        // design's layer lists): 11 and 12 image stickers, 13 and 14 stickers, 15 text layers.
        switch (this.kind) {
            case 11:
            case 12:
                // getId must be non-null on both sides, and the list must already be sorted by
                // this same order for binarySearch to work.
                return ((ImageStickerJson) first).getId().compareTo(((ImageStickerJson) second).getId());
            case 13:
            case 14:
                return ((StickerItem2) first).getId().compareTo(((StickerItem2) second).getId());
            case 15:
                return ((TextLayerData) first).getId().compareTo(((TextLayerData) second).getId());
            default:
                break;
        }
        Category a = (Category) first;
        Category b = (Category) second;
        switch (this.kind) {
            case 5:
                // Integer.compare is used instead of subtraction, so large indexes cannot
                // overflow.
                return Integer.compare(a.getIndex(), b.getIndex());
            case 6:
                return nameOf(a).compareToIgnoreCase(nameOf(b));
            default:
                // Reversed arguments give Z to A: for "apple" and "Banana", kind 6 gives a
                // negative result and this branch a positive one.
                return nameOf(b).compareToIgnoreCase(nameOf(a));
        }
    }

    private static String nameOf(Category category) {
        return category.getName() != null ? category.getName() : "";
    }
}
