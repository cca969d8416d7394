/*
 * Gson fills the annotated fields from the server's JSON by their serialized names. The typeface
 * is transient, so both Java serialization and Gson skip it; a deserialized item therefore has a
 * null typeface and must load it again.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one font of a font family on the font server: the catalog (family) it belongs
 * to, its display name, its file name and where it is loaded from (a server URL, an asset path
 * under "fonts/" or a file URL once downloaded). The typeface is kept in memory only.
 */
public class FontItem implements Serializable {

    /**
     * These fields are Integer rather than int, so a key missing from the JSON stays null and
     * callers must check before unboxing.
     */
    @SerializedName("catalog_id")
    @Expose
    private Integer catalogId;

    @SerializedName("font_name")
    @Expose
    private String fontName;

    @SerializedName("font_file")
    @Expose
    private String fontFile;

    @SerializedName("font_url")
    @Expose
    private String fontUrl;

    @SerializedName("font_id")
    @Expose
    private Integer fontId;

    /**
     * Runtime typeface kept in memory only.
     */
    private transient Typeface typeface;

    public FontItem() {
    }

    public Integer getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setFontId(Integer fontId) {
        this.fontId = fontId;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontFile() {
        return fontFile;
    }

    public void setFontFile(String fontFile) {
        this.fontFile = fontFile;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * The output omits fontId and the typeface, so items that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "FontItem{catalogId=" + catalogId + ", fontName='" + fontName + "', fontFile='" + fontFile
                + "', fontUrl='" + fontUrl + "'}";
    }
}
