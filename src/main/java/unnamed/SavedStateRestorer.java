/*
 * Saved-state provider with two modes set by the constructor. Mode 0 wraps an activity and saves
 * an empty bundle. Mode 1 creates an empty class-name set and registers itself with a
 * SavedStateRegistry under androidx.savedstate.Restarter. It then saves that set as a string list
 * under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import androidx.appcompat.app.AppCompatActivity;

public final class SavedStateRestorer implements SavedStateProvider {
    public final Object source;
    public final int restoreMode;

    @Override
    public final Bundle saveState() {
        Bundle bundle;
        switch (restoreMode) {
            case 0:
                bundle = new Bundle();
                ((AppCompatActivity) this.source).getDelegate().getClass();
                return bundle;
            default:
                bundle = new Bundle();
                // The LinkedHashSet keeps insertion order and holds no duplicates, so the saved
                // list is ordered and each name appears once.
                bundle.putStringArrayList("classes_to_restore", new ArrayList((LinkedHashSet) this.source));
                return bundle;
        }
    }

    public SavedStateRestorer(AppCompatActivity baseActivity) {
        this.restoreMode = 0;
        this.source = baseActivity;
    }

    /**
     * The set exists before registration, so a saveState call from the registry always finds it.
     */
    public SavedStateRestorer(SavedStateRegistry registry) {
        this.restoreMode = 1;
        AppUtils3.checkParameterNotNull(registry, "registry");
        this.source = new LinkedHashSet();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }
}
