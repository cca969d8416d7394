/*
 * Gson maps frameImage to the frame_image key, and clone gives an editable copy of a page's frame.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The frame of a card page ("frame_json" of the card JSON): the image drawn over the page as its
 * frame, a file name relative to the card's folder or a URL.
 */
public class FrameData implements Serializable, Cloneable {

    @SerializedName("frame_image")
    @Expose
    private String frameImage;

    public FrameData() {
    }

    public String getFrameImage() {
        return frameImage;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    /**
     * Shallow copy; frameImage is an immutable String, so changing the copy's field leaves the
     * original as it was.
     */
    @Override
    public FrameData clone() throws CloneNotSupportedException {
        return (FrameData) super.clone();
    }

    @Override
    public String toString() {
        return "FrameJson{frameImage='" + frameImage + "'}";
    }
}
