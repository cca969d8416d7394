/*
 * Lazily created singleton SQLiteOpenHelper holding four tables of JSON text and flags. init
 * stores a context, and the first getInstance builds the helper from it under a lock, so the
 * helper exists only once. onCreate and onUpgrade both finish in createTables. Every statement
 * there uses IF NOT EXISTS, so an upgrade keeps existing tables unless the old version is below
 * the minimum supported version, in which case all four tables are dropped first.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database behind BusinessCardContentProvider: saved cards (re-edit), the synced
 * catalog list, catalog template JSON and the in-house advertise list. One instance per process,
 * kept in {@link #instance}; {@link #init(Context)} must run before {@link #getInstance()}.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Changing this value makes SQLite call onUpgrade for databases created with a lower value.
     * Because getInstance also passes it as the minimum, every such upgrade drops all data.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_RE_EDIT = "re_edit_table";
    public static final String TABLE_SYNC_CATALOG = "sync_catalog_table";
    public static final String TABLE_CATALOG_JSON = "catalog_json_data_table";
    public static final String TABLE_ADVERTISE = "advertise_table";

    /** Saved cards: the whole multi-page card JSON per row; id is the re-edit id. */
    private static final String CREATE_RE_EDIT = "CREATE TABLE IF NOT EXISTS " + TABLE_RE_EDIT + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "json_data TEXT, "
            + "created_time TEXT, "
            + "updated_time TEXT)";

    /** Catalogs (categories) of templates; offline_json holds the bundled template list. */
    private static final String CREATE_SYNC_CATALOG = "CREATE TABLE IF NOT EXISTS " + TABLE_SYNC_CATALOG + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "sync_catalog_id INTEGER, "
            + "sync_catalog_name TEXT, "
            + "is_offline INTEGER, "
            + "offline_json TEXT, "
            + "last_sync_time TEXT, "
            + "created_at TEXT, "
            + "updated_time TEXT)";

    /** Template JSON of a catalog, one row per json_id. */
    private static final String CREATE_CATALOG_JSON = "CREATE TABLE IF NOT EXISTS " + TABLE_CATALOG_JSON + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "catalog_id INTEGER, "
            + "catalog_name TEXT, "
            + "sample_image TEXT, "
            + "is_cache INTEGER, "
            + "is_featured INTEGER, "
            + "is_free INTEGER, "
            + "json_id INTEGER, "
            + "json_data TEXT, "
            + "created_time TEXT, "
            + "updated_time TEXT)";

    /** In-house advertised apps; the two flags say whether banner and logo are in the image cache. */
    private static final String CREATE_ADVERTISE = "CREATE TABLE IF NOT EXISTS " + TABLE_ADVERTISE + " ("
            + "adv_id INTEGER PRIMARY KEY, "
            + "adv_name TEXT, "
            + "adv_description TEXT, "
            + "play_url TEXT, "
            + "banner_image TEXT, "
            + "logo_image TEXT, "
            + "is_banner_cache INTEGER DEFAULT 0, "
            + "is_logo_cache INTEGER DEFAULT 0)";

    /**
     * Written only inside the synchronized getInstance; code that reads this field directly can
     * see null before the first call.
     */
    public static DatabaseHelper instance;
    private static Context appContext;

    /** A database older than this is dropped and created again instead of being upgraded. */
    public final int minimumSupportedVersion;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
                          int minimumSupportedVersion) {
        super(context, name, factory, version);
        this.minimumSupportedVersion = minimumSupportedVersion;
    }

    /** Keeps the application context for {@link #getInstance()}. */
    public static void init(Context context) {
        // The application context is kept when one exists, so the static field does not hold on to
        // an activity passed in.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Returns the shared helper, creating it on first use. The file is named after the app's
     * content provider string: "<app_content_provider>.db".
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            if (appContext == null) {
                throw new IllegalStateException("DatabaseHelper.init(Context) must be called first");
            }
            // The name comes from a string resource, so builds with different provider strings get
            // separate database files.
            String name = appContext.getString(ProviderResIds.app_content_provider) + ".db";
            instance = new DatabaseHelper(appContext, name, null, DATABASE_VERSION, DATABASE_VERSION);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: with a minimum of 3, a database at version 2 loses all four tables and gets new
        // empty ones, while one at version 3 only gains tables it lacks.
        if (oldVersion < minimumSupportedVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_RE_EDIT);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SYNC_CATALOG);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATALOG_JSON);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADVERTISE);
        }
        createTables(db);
    }

    /**
     * The order does not matter, because no table refers to another.
     */
    private static void createTables(SQLiteDatabase db) {
        db.execSQL(CREATE_RE_EDIT);
        db.execSQL(CREATE_SYNC_CATALOG);
        db.execSQL(CREATE_CATALOG_JSON);
        db.execSQL(CREATE_ADVERTISE);
    }
}
