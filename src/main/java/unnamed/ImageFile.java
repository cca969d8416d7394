/*
 * Plain holder with public fields and no logic; every field is null until the picker fills it.
 */
package unnamed;

/**
 * An image returned by the image picker. path is the picked file on disk; alternatePath is the
 * copy to use when path is empty. sourcePath and fileName name the file to copy into the app's
 * own image folder.
 */
public class ImageFile {
    public String path;
    public String alternatePath;
    public String sourcePath;
    public String fileName;
}
