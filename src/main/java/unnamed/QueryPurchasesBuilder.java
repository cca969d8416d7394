/*
 * A ResultFilter that compares each span of text with name. accept returns true for a non-matching
 * span and false on a match; getResult returns the filter itself. toString wraps name in angle
 * brackets only when kind is 3.
 */
package unnamed;

import android.text.TextUtils;

public final class QueryPurchasesBuilder implements ResultFilter {
    public final int kind;
    public String name;

    public QueryPurchasesBuilder(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // unnamed.ResultFilter
    public boolean accept(CharSequence charSequence, int i, int i2, CodepointTable codepointTable) {
        if (!TextUtils.equals(charSequence.subSequence(i, i2), this.name)) {
            return true;
        }
        // Keeps the low two bits and sets bit 4, clearing the rest; for example 11 becomes (11 &
        // 3) | 4 = 7.
        codepointTable.hashCache = (codepointTable.hashCache & 3) | 4;
        return false;
    }

    @Override // unnamed.ResultFilter
    public Object getResult() {
        return this;
    }

    public QueryPurchasesBuilder(int i) {
        this.kind = i;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 3:
                return "<" + this.name + ">";
            default:
                return super.toString();
        }
    }
}
