/*
 * Describes one media item with its location, type, size and selection state, and passes it
 * between Android components as a Parcelable. Identity is the uniqueKey string built from query
 * URI, original path, MIME type and size, which both equals and hashCode use. Two instances that
 * share those four values are therefore equal whatever their id, title or selection. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

public class MediaFile implements Parcelable {
    public String displayName;
    public long id;
    public Date lastModified;
    public String mimeType;
    public String originalPath;
    public long size;
    public String type;
    public String path;
    public String queryUri;
    public boolean selected;
    public String extra;
    public int duration;
    public String title = "";

    public MediaFile() {}

    public final String getExtension() {
        if (mimeType != null) {
            String[] mimeParts = mimeType.split("/");
            if (mimeParts.length >= 2 && !mimeParts[1].equals("*")) {
                return "." + mimeParts[1];
            }
        }
        return "";
    }

    public final String uniqueKey() {
        // Null fields appear as the text "null", so two files both lacking a path still compare on
        // the other three parts.
        return queryUri + ":" + originalPath + ":" + mimeType + ":" + size;
    }

    @Override
    public final boolean equals(Object v) {
        MediaFile mediaFile = (MediaFile) v;
        // A null argument gives false.
        return mediaFile != null && this.uniqueKey().equals(mediaFile.uniqueKey());
    }

    @Override
    public final int hashCode() {
        return this.uniqueKey().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.queryUri);
        dest.writeString(this.originalPath);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeString(this.displayName);
        // lastModified must be set before parceling, since its time is written as a long.
        dest.writeLong(this.lastModified.getTime());
        dest.writeString(this.type);
        dest.writeString(this.path);
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeString(this.extra);
        dest.writeInt(this.duration);
        dest.writeString(this.title);
    }

    public MediaFile(Parcel in) {
        this.id = in.readLong();
        this.queryUri = in.readString();
        this.originalPath = in.readString();
        this.mimeType = in.readString();
        this.size = in.readLong();
        this.displayName = in.readString();
        this.lastModified = new Date(in.readLong());
        this.type = in.readString();
        this.path = in.readString();
        this.selected = in.readByte() != 0;
        this.extra = in.readString();
        this.duration = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<MediaFile> CREATOR = new ParcelCreator(5);

    @Override
    public String toString() {
        String s;
        if (size < 1024) {
            s = size + " B";
        } else {
            // z is the whole power of 1024 below size: 1536 gives z 1, letter K and "1.5 KB";
            // 5242880 gives z 2 and "5.0 MB". Locale.ENGLISH keeps the decimal point a dot.
            int z = (int) (Math.log(size) / Math.log(1024));
            String str = "KMGTPE".charAt(z - 1) + "";
            s = String.format(Locale.ENGLISH, "%.1f %sB", size / Math.pow(1024, z), str);
        }
        return "Type: " + type + ", QueryUri: " + queryUri + ", Original Path: " + originalPath + ", MimeType: " + mimeType + ", Size: " + s;
    }
}
