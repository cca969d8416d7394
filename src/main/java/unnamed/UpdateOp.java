/*
 * Describes one list update by a type code, a start, a count and an optional payload. toString
 * names the codes 1 add, 2 rm, 4 up and 8 mv, and prints "??" for any other code. equals compares
 * type, start, count and payload, while hashCode uses only type, start and count.
 */
package unnamed;

public final class UpdateOp {
    public Object payload;
    public int start;
    public int count;
    public int type;

    @Override // java.lang.Object
    public final String toString() {
        int i = this.type;
        // For type 2, start 5 and count 1 this gives "<hex>[rm,s:5c:1,p:null]".
        return Integer.toHexString(System.identityHashCode(this)) + "[" + (i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add") + ",s:" + this.start + "c:" + this.count + ",p:" + this.payload + "]";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOp)) {
            return false;
        }
        UpdateOp updateOp = (UpdateOp) obj;
        int i = this.type;
        if (i != updateOp.type) {
            return false;
        }
        // A move covering adjacent positions also equals its swapped form: a move with start 3 and
        // count 4 equals one with start 4 and count 3, whatever the payloads.
        if (i == 8 && Math.abs(this.count - this.start) == 1 && this.count == updateOp.start && this.start == updateOp.count) {
            return true;
        }
        if (this.count != updateOp.count || this.start != updateOp.start) {
            return false;
        }
        Object obj2 = this.payload;
        // Payloads match when both are null or when this payload's equals accepts the other one.
        if (obj2 != null) {
            if (!obj2.equals(updateOp.payload)) {
                return false;
            }
        } else if (updateOp.payload != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (((this.type * 31) + this.start) * 31) + this.count;
    }
}
