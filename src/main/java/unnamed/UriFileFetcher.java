/*
 * DataFetcher with two modes chosen by kind: kind 0 resolves a content Uri to a File by querying
 * its _data column with the Context's ContentResolver, and any other kind hands the stored byte
 * array to an ActionCallback for conversion. Both modes report DataSource.LOCAL, and cleanup and
 * cancel do nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileFetcher implements DataFetcher {
    public static final String[] PROJECTION = new String[]{"_data"};
    public final int kind;
    public final Object contextOrData;
    public final Object uriOrSource;

    /**
     * For kind 0 pass a Context and a Uri; for other kinds pass the byte array and the
     * ActionCallback, since the casts in each method expect those types.
     */
    public UriFileFetcher(int kind, Object contextOrData, Object uriOrSource) {
        this.kind = kind;
        this.contextOrData = contextOrData;
        this.uriOrSource = uriOrSource;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0: return File.class;
            default: return ((ActionCallback) this.uriOrSource).getDataClass();
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                // Nothing to clean up
            default:
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                // Nothing to cancel
            default:
        }
    }

    @Override
    public final void loadData(LoadPriority priority, DataCallback callback) {
       switch (this.kind) {
           case 0:
               ContentResolver contentResolver = ((Context) this.contextOrData).getContentResolver();
               Cursor cursor = contentResolver.query((Uri) this.uriOrSource, PROJECTION, null, null, null);

               String path = null;
               if (cursor != null) {
                   try {
                       // Only the first row is read; a null cursor or an empty result leaves path
                       // null.
                       if (cursor.moveToFirst()) {
                           int columnIndex = cursor.getColumnIndexOrThrow("_data");
                           path = cursor.getString(columnIndex);
                       }
                   } finally {
                       // Closing in finally releases the cursor even when getColumnIndexOrThrow
                       // throws for a missing _data column, which then propagates out of loadData.
                       cursor.close();
                   }
               }

               // A null or empty path is reported through onLoadFailed with the Uri in the
               // message, rather than thrown.
               if (!TextUtils.isEmpty(path)) {
                   File file = new File(path);
                   callback.onDataReady(file);
               } else {
                   callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + (Uri) this.uriOrSource));
               }
               break;
           default:
               callback.onDataReady(((ActionCallback) this.uriOrSource).convert((byte[]) this.contextOrData));
       }
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.kind) {
            case 0: return DataSource.LOCAL;
            default: return DataSource.LOCAL;
        }
    }
}
