package unnamed;

import java.util.HashSet;

/**
 * Wraps a listener HashSet whose contents define equality and hash code, so two holders with equal
 * listeners are equal. Changing the set changes the hash code.
 */
public final class SetHolder {
    public final HashSet mListeners;

    public SetHolder() {
        mListeners = new HashSet();
    }

    @Override
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        }

        if (v != null && this.getClass() == v.getClass()) {
            final SetHolder other = (SetHolder) v;

            return (mListeners.equals(other.mListeners));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return mListeners.hashCode();
    }
}
