/*
 * Lets a loader that works on URL objects accept android Uri models. http and https Uris are
 * turned into a UrlWrapper of their string form and handed to the wrapped loader with the same
 * size and options.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader2 implements SourceLoader {
    public final SourceLoader wrappedLoader;
    public UriModelLoader2(SourceLoader wrappedLoader) {
        this.wrappedLoader = wrappedLoader;
    }
    public static final Set SUPPORTED_SCHEMES;
    static {
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        return this.wrappedLoader.buildLoadData(new UrlWrapper(uri.toString()), width, height, options);
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        // The scheme must match exactly in lowercase; a Uri with no scheme gives null, which the
        // set does not contain, so it is refused.
        return UriModelLoader2.SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
