/*
 * A single-method contract, so a lambda or method reference can supply the directory.
 */
package unnamed;

import java.io.File;

/**
 * Gives the directory a cache writes into; AppVersion gives the app's cache directory or a
 * folder inside it.
 */
public interface CacheDirProvider {
    File getCacheDir();
}
