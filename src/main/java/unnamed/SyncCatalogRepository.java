/*
 * Reads and writes app tables through a ContentResolver and BusinessCardContentProvider URIs: sync
 * catalogs, catalog JSON ids and in-house advertise rows. When no resolver exists (the no-argument
 * constructor or a null context), queries return empty results or "0" and writes are skipped. It
 * also serves as Glide's LocalUriFetcherFactory: build(ImageLoader) returns a UriLoader that calls
 * back into build(Uri), which streams the URI through the same resolver. Static helpers turn
 * Category and CatalogItem objects into ContentValues rows.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.core.database.providers.BusinessCardContentProvider;

import java.util.ArrayList;
import java.util.Objects;

public final class SyncCatalogRepository implements Repository, UriLoader.LocalUriFetcherFactory {
    public ContentResolver resolver;

    /**
     * A null context leaves resolver null, and the data methods then do nothing.
     */
    public SyncCatalogRepository(Context context) {
        if (context != null) {
            resolver = context.getContentResolver();
        }
    }

    /**
     * Unlike the Context constructor, this one dereferences the activity without a null check.
     */
    public SyncCatalogRepository(Activity activity) {
        resolver = activity.getContentResolver();
    }

    /**
     * Leaves resolver null, so queries return empty results and build(Uri) passes a null resolver
     * to the fetcher.
     */
    public SyncCatalogRepository() {}

    // ─── Insert ───────────────────────────────────────────────────────────────

    public void insertSyncCatalog(Category syncTable) {
        // Any failure is caught and printed, so callers cannot tell whether the row was written.
        try {
            Uri uri = BusinessCardContentProvider.CONTENT_URI_SYNC_CATALOG;
            if (resolver == null || uri == null) return;

            Objects.toString(resolver.insert(uri, toSyncCatalogValues(syncTable)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // ─── Update ───────────────────────────────────────────────────────────────

    public void updateSyncCatalog(Category category) {
        // Not wrapped in a try, unlike insertSyncCatalog, so provider exceptions reach the caller.
        Uri uri = BusinessCardContentProvider.CONTENT_URI_SYNC_CATALOG;
        if (resolver == null || uri == null) return;

        category.toString();

        // Only the name and updated time change; is_offline and offline_json keep their stored
        // values.
        ContentValues cv = new ContentValues();
        cv.put("sync_catalog_name", category.getName());
        cv.put("updated_time", category.getUpdatedAt());

        // Matches on sync_catalog_id, not the row id, so every row with that catalog id is
        // updated.
        String whereClause = "sync_catalog_id =?";
        String[] args = {String.valueOf(category.getCatalogId())};
        resolver.update(uri, cv, whereClause, args);
        // Notifies observers of the sync-catalog URI after the write.
        resolver.notifyChange(BusinessCardContentProvider.CONTENT_URI_SYNC_CATALOG, null);
    }

    // ─── CursorLoader ─────────────────────────────────────────────────────────

    @Override
    @SuppressWarnings("rawtypes")
    public DataFetcher build(Uri uri) {
        // Glide reads each URI as a stream through this repository's resolver.
        return new StreamLocalUriFetcher(resolver, uri);
    }

    // ─── Getters ──────────────────────────────────────────────────────────────

    public ArrayList getSyncCatalogs() {
        ArrayList list = new ArrayList();
        Uri uri = BusinessCardContentProvider.CONTENT_URI_SYNC_CATALOG;

        if (resolver == null || uri == null) {
            String.valueOf(list.size());
            return list;
        }

        // Rows come newest first by updated_time.
        Cursor cursor = resolver.query(uri, null, null, null, "updated_time DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Category syncTable = new Category();
                    syncTable.setName(cursor.getString(
                            cursor.getColumnIndex("sync_catalog_name")));
                    syncTable.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    syncTable.setCatalogId(cursor.getInt(cursor.getColumnIndex("sync_catalog_id")));
                    syncTable.setIs_offline(cursor.getInt(cursor.getColumnIndex("is_offline")));
                    syncTable.setOffline_json(cursor.getString(cursor.getColumnIndex("offline_json")));

                    // Row ids above 25 are stepped down by 24 until they are at most 25, giving
                    // gradient ids 2 to 25; smaller ids are kept. For example, id 60 becomes 36
                    // and then 12, id 26 becomes 2, and id 49 becomes 25.
                    int i = cursor.getInt(cursor.getColumnIndex("id"));
                    while (i > 25) {
                        i -= 24;
                    }
                    syncTable.setGradient_id(i);
                    list.add(syncTable);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        String.valueOf(list.size());
        return list;
    }

    /* returns all the sync catalog id */
    public ArrayList getSyncCatalogIds() {
        ArrayList list = new ArrayList();
        Uri uri = BusinessCardContentProvider.CONTENT_URI_SYNC_CATALOG;

        if (resolver == null || uri == null) {
            String.valueOf(list.size());
            return list;
        }

        // Ordered oldest first by updated_time; the list holds boxed Integer ids.
        Cursor cursor = resolver.query(uri, null, null, null, "updated_time ASC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(cursor.getInt(cursor.getColumnIndex("sync_catalog_id")));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        String.valueOf(list.size());
        return list;
    }

    /* returns all the catalog_json_data_table ids(json_id). */
    public ArrayList getCatalogJsonIds() {
        ArrayList list = new ArrayList();
        Uri uri = BusinessCardContentProvider.CONTENT_URI_CATALOG_JSON;

        if (resolver == null || uri == null) {
            return list;
        }

        // Returns json_id values as Integers, oldest update first.
        Cursor cursor = resolver.query(uri, null, null, null, "updated_time ASC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(cursor.getInt(cursor.getColumnIndex("json_id")));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        String.valueOf(list.size());
        return list;
    }

    /**
     * Returns "0" when there is no resolver, no matching row, or a null or blank stored value;
     * otherwise it returns the trimmed value, so " 42 " gives "42".
     */
    public String getLastSyncTime(Integer catalogId) {
        Uri uri = BusinessCardContentProvider.CONTENT_URI_SYNC_CATALOG;
        String lastTime = "0";

        if (resolver == null || uri == null) {
            return "0";
        }

        // LIMIT 1 is carried in the sort-order text, so only the row with the greatest
        // last_sync_time among matches is returned.
        String sortOrder = "last_sync_time DESC LIMIT 1";
        String where = "sync_catalog_id =?";
        String[] selectionArgs = {String.valueOf(catalogId)};

        Cursor cursor = resolver.query(
                uri,
                new String[]{"last_sync_time"},
                where,
                selectionArgs,
                sortOrder
        );

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String lastSyncT = cursor.getString(cursor.getColumnIndex("last_sync_time"));
            lastTime = (lastSyncT == null || lastSyncT.trim().length() == 0
                    ? "0"
                    : lastSyncT.trim());
            cursor.close();
        } else {
            if (cursor != null) cursor.close();
        }
        return lastTime;
    }

    /* keeps one in-house ad in the advertise table; a row with the same adv_id is replaced. */
    public void insertAdvertise(AppInfo appInfo) {
        // A null ads id skips the write. The delete and the insert are separate provider calls,
        // which together keep one row per adv_id.
        if (resolver == null || appInfo.getAdsId() == null) return;
        deleteAdvertise(appInfo.getAdsId());
        ContentValues values = new ContentValues();
        values.put("adv_id", appInfo.getAdsId());
        values.put("adv_name", appInfo.getName());
        values.put("adv_description", appInfo.getAppDescription());
        values.put("play_url", appInfo.getUrl());
        values.put("banner_image", appInfo.getFgCompressedImg());
        values.put("logo_image", appInfo.getAppLogoThumbnailImg());
        resolver.insert(BusinessCardContentProvider.CONTENT_URI_ADVERTISE, values);
    }

    public void deleteAdvertise(int advId) {
        if (resolver == null) return;
        resolver.delete(BusinessCardContentProvider.CONTENT_URI_ADVERTISE, "adv_id =?", new String[]{String.valueOf(advId)});
    }

    /* returns the kept in-house ads; the table keeps image banners (content type 1). */
    public ArrayList<AppInfo> getAdvertiseList() {
        ArrayList<AppInfo> list = new ArrayList<>();
        if (resolver == null) return list;

        // Rows are read in ascending adv_id order.
        Cursor cursor = resolver.query(BusinessCardContentProvider.CONTENT_URI_ADVERTISE, null, null, null, "adv_id ASC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setAdsId(cursor.getInt(cursor.getColumnIndex("adv_id")));
                    appInfo.setName(cursor.getString(cursor.getColumnIndex("adv_name")));
                    appInfo.setAppDescription(cursor.getString(cursor.getColumnIndex("adv_description")));
                    appInfo.setUrl(cursor.getString(cursor.getColumnIndex("play_url")));
                    appInfo.setFgCompressedImg(cursor.getString(cursor.getColumnIndex("banner_image")));
                    appInfo.setAppLogoThumbnailImg(cursor.getString(cursor.getColumnIndex("logo_image")));
                    // The cache flags are read back even though insertAdvertise never writes them.
                    appInfo.setIsBannerCache(cursor.getInt(cursor.getColumnIndex("is_banner_cache")));
                    appInfo.setIsLogoCache(cursor.getInt(cursor.getColumnIndex("is_logo_cache")));
                    appInfo.setContentType(1);
                    list.add(appInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Builds a catalog-JSON row. A null JSON object is stored as an empty string, and created_time
     * is stamped with the current time rather than taken from the item.
     */
    public static ContentValues toCatalogValues(CatalogItem catalogJsonDataTable) {
        ContentValues values = new ContentValues();
        values.put("catalog_id", catalogJsonDataTable.getCatalogId());
        values.put("catalog_name", catalogJsonDataTable.getName());
        values.put("sample_image", catalogJsonDataTable.getSampleImage());
        values.put("is_cache", catalogJsonDataTable.getIs_cache());
        values.put("is_featured", catalogJsonDataTable.getIsFeatured());
        values.put("is_free", catalogJsonDataTable.getIsFree());
        values.put("json_id", catalogJsonDataTable.getJsonId());
        values.put("json_data", catalogJsonDataTable.getJsonData() == null
                ? ""
                : catalogJsonDataTable.getJsonData().toString());
        values.put("updated_time", catalogJsonDataTable.getUpdatedAt());
        values.put("created_time", CardQueryHelper.currentTime());
        return values;
    }

    /**
     * Builds the row used by insertSyncCatalog; created_at is stamped now and last_sync_time is
     * not set.
     */
    public static ContentValues toSyncCatalogValues(Category syncTable) {
        syncTable.toString();

        ContentValues values = new ContentValues();
        values.put("sync_catalog_id", syncTable.getCatalogId());
        values.put("sync_catalog_name", syncTable.getName());
        values.put("is_offline", syncTable.getIs_offline());
        values.put("offline_json", syncTable.getOffline_json());
        values.put("created_at", CardQueryHelper.currentTime());
        values.put("updated_time", syncTable.getUpdatedAt());
        return values;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public ModelLoader build(ImageLoader imageLoader) {
        // The returned UriLoader uses this object as its fetcher factory, so Glide loads end in
        // build(Uri); the imageLoader argument is not used.
        return new UriLoader(this);
    }
}
