package com.core.database.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import unnamed.DatabaseHelper;

/**
 * The app's local database as a content provider over {@link DatabaseHelper}: one directory URI
 * per table (saved cards, sync catalogs, catalog template JSON, advertised apps). Callers pass
 * their own selection, arguments and sort order; every write notifies observers of the URI.
 */
public class BusinessCardContentProvider extends ContentProvider {

    /** Equals the string resource app_content_provider. */
    public static final String AUTHORITY = "com.bg.resumemaker";

    /** Saved cards: id, json_data, created_time, updated_time. */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + DatabaseHelper.TABLE_RE_EDIT);
    /** Sync catalogs: sync_catalog_id, sync_catalog_name, is_offline, offline_json, ... */
    public static final Uri CONTENT_URI_SYNC_CATALOG = Uri.parse("content://" + AUTHORITY + "/" + DatabaseHelper.TABLE_SYNC_CATALOG);
    /** Catalog template JSON: json_id, catalog_id, json_data, is_cache, ... */
    public static final Uri CONTENT_URI_CATALOG_JSON = Uri.parse("content://" + AUTHORITY + "/" + DatabaseHelper.TABLE_CATALOG_JSON);
    /** Advertised apps: adv_id, adv_name, ..., is_banner_cache, is_logo_cache. */
    public static final Uri CONTENT_URI_ADVERTISE = Uri.parse("content://" + AUTHORITY + "/" + DatabaseHelper.TABLE_ADVERTISE);

    // The same URIs under the other names the callers use.
    public static final Uri CONTENT_URI_RE_EDIT = CONTENT_URI;
    public static final Uri reEditUri = CONTENT_URI;
    public static final Uri SYNC_CATALOG_URI = CONTENT_URI_SYNC_CATALOG;
    public static final Uri CATALOG_URI = CONTENT_URI_SYNC_CATALOG;
    public static final Uri CATALOG_CONTENT_URI = CONTENT_URI_SYNC_CATALOG;
    public static final Uri f = CONTENT_URI_SYNC_CATALOG;
    public static final Uri i = CONTENT_URI_ADVERTISE;

    private static final int RE_EDIT = 1;
    private static final int SYNC_CATALOG = 2;
    private static final int CATALOG_JSON = 3;
    private static final int ADVERTISE = 4;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(AUTHORITY, DatabaseHelper.TABLE_RE_EDIT, RE_EDIT);
        URI_MATCHER.addURI(AUTHORITY, DatabaseHelper.TABLE_SYNC_CATALOG, SYNC_CATALOG);
        URI_MATCHER.addURI(AUTHORITY, DatabaseHelper.TABLE_CATALOG_JSON, CATALOG_JSON);
        URI_MATCHER.addURI(AUTHORITY, DatabaseHelper.TABLE_ADVERTISE, ADVERTISE);
    }

    private DatabaseHelper databaseHelper;

    @Override
    public boolean onCreate() {
        // Providers are created before Application.onCreate, so the helper is initialised here too.
        DatabaseHelper.init(getContext());
        databaseHelper = DatabaseHelper.getInstance();
        return true;
    }

    /** The table behind a URI; an unknown URI throws IllegalArgumentException. */
    private static String tableFor(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case RE_EDIT:
                return DatabaseHelper.TABLE_RE_EDIT;
            case SYNC_CATALOG:
                return DatabaseHelper.TABLE_SYNC_CATALOG;
            case CATALOG_JSON:
                return DatabaseHelper.TABLE_CATALOG_JSON;
            case ADVERTISE:
                return DatabaseHelper.TABLE_ADVERTISE;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = tableFor(uri);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // The sort order may end in a LIMIT clause ("updated_time DESC LIMIT 1"); it is placed
        // after ORDER BY as given.
        Cursor cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
        Context context = getContext();
        if (context != null) {
            cursor.setNotificationUri(context.getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + tableFor(uri);
    }

    /** Returns the URI of the new row (its id as last segment), or null when the insert fails. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = tableFor(uri);
        long rowId = databaseHelper.getWritableDatabase().insert(table, null, values);
        if (rowId < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = tableFor(uri);
        int count = databaseHelper.getWritableDatabase().update(table, values, selection, selectionArgs);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = tableFor(uri);
        int count = databaseHelper.getWritableDatabase().delete(table, selection, selectionArgs);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    private void notifyChange(Uri uri) {
        Context context = getContext();
        if (context != null) {
            context.getContentResolver().notifyChange(uri, null);
        }
    }
}
