/*
 * Gson model of a response whose "data" object holds a "result" list of FontFamily entries and a
 * "last_sync_time" string.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeletedFontsResponse extends BaseResponse implements Serializable {


    @SerializedName("data")
    @Expose
    private SyncData data;

    public SyncData getData() {
        return data;
    }

    public void setData(SyncData data) {
        this.data = data;
    }
    /**
     * getResults returns the raw list, which stays null when "result" is absent from the JSON.
     */
    public class SyncData{

        @SerializedName("result")
        @Expose
        private ArrayList<FontFamily> results;


        @SerializedName("last_sync_time")
        @Expose
        private String lastSyncTime;

        public final String getLastSyncTime() {
            return this.lastSyncTime;
        }

        public final ArrayList getResults() {
            return this.results;
        }

    }



}
