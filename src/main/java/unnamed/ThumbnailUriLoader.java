/*
 * Model loader for MediaStore content URIs, with three behaviours picked by mode. Mode 0 accepts
 * any MediaStore URI and fetches it through UriFetcher and UriFileFetcher. Mode 1 builds
 * thumbnails for non-video URIs, and any other mode builds video thumbnails. Both thumbnail modes
 * return null for sizes above 512×384 or an Integer.MIN_VALUE dimension, so no load is offered for
 * them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ThumbnailUriLoader implements ModelLoader {
    public final int mode;
    public final Context context;

    public ThumbnailUriLoader(Context context, int mode) {
        this.mode = mode;
        // The thumbnail modes keep the application context, while mode 0 keeps the context it was
        // given.
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.mode) {
            case 0:
                return MediaStoreUris.isMediaStoreUri((Uri) obj);
            case 1:
                Uri uri = (Uri) obj;
                // A URI counts as video only when one of its path segments is exactly "video".
                return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                Uri videoUri = (Uri) obj;
                return MediaStoreUris.isMediaStoreUri(videoUri) && videoUri.getPathSegments().contains("video");
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, LoadOptions options) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                return new LoadData(new UriFetcher(uri), new UriFileFetcher(0, this.context, uri));
            case 1:
                Uri imageUri = (Uri) obj;
                // For example, 512×384 is accepted, while 600×300 is rejected because its width
                // exceeds 512.
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
                    return null;
                }
                return new LoadData(new UriFetcher(imageUri), ThumbnailFetcher.build(this.context, imageUri, new ImageThumbnailQuery(this.context.getContentResolver())));
            default:
                Uri videoUri = (Uri) obj;
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
                    return null;
                }
                // A thumbnail is returned only when TARGET_FRAME is -1. A missing option or any
                // other frame yields null.
                Long frame = (Long) options.getValue(VideoFrameOptions.TARGET_FRAME);
                if (frame != null && frame.longValue() == -1) {
                    return new LoadData(new UriFetcher(videoUri), ThumbnailFetcher.build(this.context, videoUri, new VideoThumbnailQuery(this.context.getContentResolver())));
                }
                return null;
        }
    }
}
