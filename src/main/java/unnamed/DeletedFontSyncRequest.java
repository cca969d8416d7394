/*
 * Gson data model for one request field, serialized under the name "last_sync_time".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of the deleted-fonts sync: the time of the last sync, "0" for none.
 */
public class DeletedFontSyncRequest implements Serializable {

    @SerializedName("last_sync_time")
    @Expose
    private String lastSyncTime;

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Callers set "0" when no sync has happened yet; the value is sent as a string, not a number.
     */
    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }
}
