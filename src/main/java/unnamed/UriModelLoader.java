package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Model loader for Uri models: handles accepts only the file, content and android.resource
 * schemes, and buildLoadData pairs a UriFetcher for the uri with the factory's output for the same
 * uri.
 */
public final class UriModelLoader implements DataLoader {
    /**
     * Unmodifiable, so the accepted schemes cannot change at runtime.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    public final FetcherFactory fetcherFactory;

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // A uri with no scheme yields null, which the set does not contain, so it is rejected.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public UriModelLoader(FetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        return new LoadData(new UriFetcher(uri), this.fetcherFactory.build(uri));
    }
}
