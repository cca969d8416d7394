/*
 * Lazily creates one shared instance that reads the app's version name and code from the
 * PackageManager and resolves a cache directory under the context's cache dir. The public context
 * field has to be assigned before any getter runs, because none of them checks it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public final class AppVersion implements CacheDirProvider {
    public static AppVersion instance;

    public Context context;
    public String subDir;

    public static AppVersion getInstance() {
        if (instance == null) {
            AppVersion cacheDir = new AppVersion();
            cacheDir.subDir = "";
            instance = cacheDir;
        }
        return instance;
    }


    public final Integer getVersionCode() {
        try {
            return context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }

    }

    /**
     * Joins versionName, a dot and versionCode, so name 2.1 with code 40 gives "2.1.40"; a missing
     * package becomes an unchecked RuntimeException.
     */
    public final String getVersionString() {
        StringBuilder sb = new StringBuilder();

        String str;
        try {

            str = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
        sb.append(str);
        sb.append(".");
        sb.append(getVersionCode().toString());

        return sb.toString();

    }

    @Override
    public final File getCacheDir() {
        File cacheDir = this.context.getCacheDir();
        // A null system cache dir is passed through; otherwise a non-null subDir is appended as a
        // child path.
        if (cacheDir == null) {
            return null;
        }
        String cat = this.subDir;
        return cat != null ? new File(cacheDir, cat) : cacheDir;
    }
}
