/*
 * Adapts android.os.LocaleList to LocaleCollection, forwarding each call to the wrapped list and
 * exposing it raw through getValue.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleCollection {
    public final LocaleList localeList;

    public LocaleListWrapper(Object obj) {
        // The argument must be a LocaleList, otherwise the cast throws ClassCastException.
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final String getTag() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final Object getValue() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Casts the other object to LocaleCollection and compares its getValue() with this list,
        // so two wrappers of equal lists compare equal.
        return ListEquality.areEqual(((LocaleCollection) obj).getValue(), this.localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
