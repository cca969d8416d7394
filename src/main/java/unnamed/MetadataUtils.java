/*
 * Static helpers for a single ExoPlayer metadata entry: converting it to a Format, getting its raw
 * bytes, and writing it into a MediaMetadata builder.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public abstract class MetadataUtils {

  public static Format toFormat(Metadata.Entry metadata) {
    return null;
  }

  public static byte[] getRawData(Metadata.Entry metadata) {
    return null;
  }


  public static void populateMetadata(Metadata.Entry metadata, MediaMetadata.Builder metadataBuilder) {
  }

}
