/*
 * Holds a view together with a map of captured values and a list of pending changes, with
 * equality, hashing and a readable dump.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public View view;
    public final HashMap values = new HashMap<>();
    public final ArrayList pendingChanges = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            View view = this.view;
            TransitionValues other = (TransitionValues) obj;
            // Views compare by identity and the maps compare by content; pendingChanges is left
            // out of both equals and hashCode.
            return view == other.view && values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because it uses only view and values.
        return values.hashCode() + (view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String r = StringUtils.builderOf("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(view).append("\n").toString();
        String r2 = ListFactory.concat(r, "    values:");
        HashMap hashMap = this.values;
        // Each entry is appended on its own indented line as "key: value", in the map's iteration
        // order.
        for (String str : (Set<String>) hashMap.keySet()) {
            r2 = r2 + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return r2;
    }
}
