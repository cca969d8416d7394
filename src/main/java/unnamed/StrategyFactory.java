/*
 * Maps type to a list strategy: 0 and 2 give SortedListStrategy with modes 0 and 1; 1, 3 and 4
 * give ListSplitStrategy with modes 0 to 2; 5 gives SingleListStrategy; any other value gives
 * SortedListStrategy with mode 2.
 */
package unnamed;

import java.util.List;

public final class StrategyFactory extends AbstractWrapper {
    public final int type;

    public StrategyFactory(List list, int i) {
        // The superclass always gets 1, whatever type is.
        super(list, 1);
        this.type = i;
    }

    @Override // unnamed.AbstractWrapper
    public final PageStyle createStrategy() {
        switch (this.type) {
            case 0:
                return new SortedListStrategy((List) this.list, 0);
            case 1:
                return new ListSplitStrategy((List) this.list, 0);
            case 2:
                return new SortedListStrategy((List) this.list, 1);
            case 3:
                return new ListSplitStrategy((List) this.list, 1);
            case 4:
                return new ListSplitStrategy((List) this.list, 2);
            case 5:
                return new SingleListStrategy((List) this.list);
            default:
                return new SortedListStrategy((List) this.list, 2);
        }
    }
}
