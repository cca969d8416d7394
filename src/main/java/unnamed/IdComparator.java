package unnamed;

import java.util.Comparator;

/**
 * Sort orders of the category list's sort popup (PopupSortClickListener); kind picks the order.
 * Kind 5 is most popular: the order the server sent, kept in each category's index. Kind 6 sorts
 * by name A to Z and any other kind Z to A, ignoring case; a missing name sorts as empty.
 */
public final class IdComparator implements Comparator {
    public final int kind;

    public IdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Category a = (Category) first;
        Category b = (Category) second;
        switch (this.kind) {
            case 5:
                return Integer.compare(a.getIndex(), b.getIndex());
            case 6:
                return nameOf(a).compareToIgnoreCase(nameOf(b));
            default:
                return nameOf(b).compareToIgnoreCase(nameOf(a));
        }
    }

    private static String nameOf(Category category) {
        return category.getName() != null ? category.getName() : "";
    }
}
