/*
 * Static helper that returns the given Uri unchanged and ignores the resolver argument.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public abstract class UriResolvers {
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri dataSpec) {
        return dataSpec;
    }
    
}
