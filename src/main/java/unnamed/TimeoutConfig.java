/*
 * One shared mutable instance; any code holding it can read or change the timeout that downloads
 * use.
 */
package unnamed;

/**
 * Shared connect and read timeout of file downloads, in milliseconds; 0 until first read, when
 * DownloadTask.getTimeoutMillis sets the default.
 */
public final class TimeoutConfig {
    public static final TimeoutConfig instance = new TimeoutConfig();

    public int timeout;
}
