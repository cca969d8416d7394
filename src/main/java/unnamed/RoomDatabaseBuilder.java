/*
 * Collects database build settings for WorkDatabase, starting with automatic journal mode and
 * multi-instance access allowed. addMigrations files each migration in a map from start version to
 * a TreeMap of end version to migration, which keeps end versions sorted per start version. It
 * also records every version it has seen in a set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class RoomDatabaseBuilder {
    public final Class databaseClass;
    public final String name;
    public final MigrationRegistry migrationContainer;
    public ArrayList callbacks;
    public OpenHelperFactory supportFactory;
    public HashSet migrationStartVersions;
    public boolean multiInstanceAllowed;
    public boolean requireMigration;
    public Executor transactionExecutor;
    public Executor queryExecutor;
    public final Context context;
    public final JournalMode journalMode;
    public boolean allowMainThreadQueries;

    public RoomDatabaseBuilder(Context context, String name) {
        this.context = context;
        this.databaseClass = WorkDatabase.class;
        this.name = name;
        this.journalMode = JournalMode.AUTOMATIC;
        this.multiInstanceAllowed = true;
        MigrationRegistry registry = new MigrationRegistry();
        registry.migrations = new HashMap<>();
        this.migrationContainer = registry;
    }

    /**
     * Registers the given migrations, keyed by start and end version.
     *
     * @param migrations
     */
    public final void addMigrations(IndexRange2... migrations) {
        // The set is created on first use. Both the start and end version of each migration are
        // added, so (1,2) and (2,3) leave {1,2,3}.
        if (this.migrationStartVersions == null) {
            this.migrationStartVersions = new HashSet();
        }
        // With no migrations the set is still created and the map is left unchanged.
        int length = migrations.length;

        for (int i = 0; i < length; ++i) {
            IndexRange2 migration = migrations[i];
            this.migrationStartVersions.add(migration.startIndex);
            this.migrationStartVersions.add(migration.endIndex);
        }

        MigrationRegistry migrationContainer = this.migrationContainer;

        length = migrations.length;

        for (int i = 0; i < length; ++i) {
            IndexRange2 migration = migrations[i];
            int start = migration.startIndex;
            HashMap migrations1 = (HashMap) migrationContainer.migrations;
            TreeMap target = (TreeMap) migrations1.get(start);
            if (target == null) {
                target = new TreeMap();
                migrations1.put(start, target);
            }

            int endVersion = migration.endIndex;
            IndexRange2 existing = (IndexRange2) target.get(endVersion);
            // A second migration with the same start and end replaces the first, and the warning
            // names both. Example: adding (1,2) twice keeps the later one under 1 -> {2}.
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }

            target.put(endVersion, migration);
        }
    }
}
