/*
 * Returns an empty map for any DataSource, so callers never receive response headers from it.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceUtil2 {

    public static Map getResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
