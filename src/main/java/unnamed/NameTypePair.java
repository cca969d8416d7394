/*
 * Pairs a name with a ValueType as a key, with equality and hash built from both fields.
 */
package unnamed;

public final class NameTypePair {
    public String name;
    public ValueType type;

    @Override
    public boolean equals(Object v) {
        if (this == v) {
            return true;
        }
        if (!(v instanceof NameTypePair)) {
            return false;
        }
        NameTypePair recipe = (NameTypePair) v;
        // Types are compared by reference; name must be non-null for equals, and both fields must
        // be non-null for hashCode.
        if (this.type != recipe.type) {
            return false;
        }
        return this.name.equals(recipe.name);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }
}
