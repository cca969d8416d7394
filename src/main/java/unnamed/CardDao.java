/*
 * Stores business card JSON through the content provider at
 * BusinessCardContentProvider.CONTENT_URI, with each row holding json_data, created_time and
 * updated_time. insertJson stamps both times. updateJson rewrites the JSON and updated_time, then
 * notifies observers. deleteById removes a row by id, and getAllCards reads every row, newest
 * update first, into JsonListObj objects. A null resolver or URI yields "-1", -1 or an empty list,
 * and only insertJson catches exceptions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.core.database.providers.BusinessCardContentProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class CardDao {
    public final ContentResolver resolver;
    /**
     * Created on the first getGson() call; the constructor makes that call, so the field is set
     * once construction finishes.
     */
    public Gson gson;

    public CardDao(Context context) {
        resolver = context.getContentResolver();
        getGson();
    }

    /**
     * Returns the last path segment of the Uri that insert gives back. Returns "-1" when the
     * resolver or URI is null, when insert returns null, or when anything is thrown, since the
     * catch takes every Throwable.
     */
    public final String insertJson(String json) {
        Uri uri = BusinessCardContentProvider.CONTENT_URI;
        if (resolver != null && uri != null) {
            try {
                ContentValues values = new ContentValues();
                values.put("json_data", json);
                // Both timestamps are stamped at insert, so a new row sorts by its insert time in
                // getAllCards until it is updated.
                values.put("created_time", CardQueryHelper.currentTime());
                values.put("updated_time", CardQueryHelper.currentTime());
                Uri result = resolver.insert(uri, values);
                if (result != null) {
                    result.toString();
                    result.getLastPathSegment();
                    return result.getLastPathSegment();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return "-1";
    }

    public final int deleteById(int id) {
        Uri uri = BusinessCardContentProvider.CONTENT_URI;
        if (resolver != null && uri != null) {
            // The selection matches rows whose id column equals the given int. Returns the
            // provider's count of deleted rows, or -1 when the resolver or URI is null.
            return resolver.delete(uri, "id = " + id, null);
        }
        return -1;
    }

    public final ArrayList getAllCards() {
        ArrayList list = new ArrayList();
        Uri uri = BusinessCardContentProvider.CONTENT_URI;
        if (resolver == null || uri == null) {
            return list;
        }
        // A null projection asks for all columns, and updated_time DESC puts the most recently
        // inserted or updated card first.
        Cursor cursor = resolver.query(uri, null, null, null, "updated_time DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String json = cursor.getString(cursor.getColumnIndex("json_data"));
                    JsonListObj obj = getGson().fromJson(json, JsonListObj.class);
                    if (obj != null) {
                        Log.e("ReEditDAO", "getAllMultiPageJsonData: data: " + obj.toString());
                        // Puts the row's id column on the object; this is the same value that
                        // updateJson and deleteById take.
                        obj.setReEdit_Id(cursor.getInt(cursor.getColumnIndex("id")));
                        // Older rows hold a single page; wrap it into a list
                        if (obj.getJsonListObjArrayList() == null) {
                            ArrayList cards = new ArrayList();
                            String singleJson = cursor.getString(cursor.getColumnIndex("json_data"));
                            // Reparses the same json_data as one CardData. If that yields null,
                            // the object is still added with a null list.
                            CardData data = getGson().fromJson(singleJson, CardData.class);
                            if (data != null) {
                                cards.add(data);
                                obj.setJsonListObjArrayList(cards);
                            }
                        }
                        list.add(obj);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        String.valueOf(list.size());
        return list;
    }

    public final Gson getGson() {
        if (gson == null) {
            // serializeSpecialFloatingPointValues lets Gson write NaN and infinite float or double
            // values instead of throwing.
            gson = new GsonBuilder()
                    .serializeSpecialFloatingPointValues()
                    .create();
        }
        return gson;
    }

    public final void updateJson(int id, String json) {
        Uri uri = BusinessCardContentProvider.CONTENT_URI;
        if (resolver != null && uri != null) {
            ContentValues values = new ContentValues();
            values.put("json_data", json);
            values.put("updated_time", CardQueryHelper.currentTime());
            // The id is passed as a bound argument. created_time is left untouched, so only the
            // update time moves.
            resolver.update(uri, values, "id =?",
                    new String[]{String.valueOf(id)});
            // Notifies observers of CONTENT_URI after the update, with no observer excluded.
            resolver.notifyChange(uri, null);
        }
    }
}
