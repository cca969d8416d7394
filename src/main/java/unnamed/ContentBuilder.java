/*
 * Lets callers set the optional link, extras and flags the same way on every API level, then get a
 * ContentInfoCompat from build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builder of a piece of received content (clip, source, flags, link and extras), with one
 * implementation per platform level: the API 31+ one wraps android.view.ContentInfo.Builder, the
 * legacy one fills the fields itself.
 */
public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ContentInfoCompat build();
}
