/*
 * Holds the state of one download and moves it through queueing, failure and cleanup. enqueue
 * derives a key from the MD5 of baseDir/category/fileName, registers the task under it in the
 * shared request map, marks it QUEUED, takes a queue id from a shared counter and submits a
 * DownloadRunnable to the thread pool. fail and start hand follow-up work to the cache executor
 * and do nothing once the task is CANCELLED, so cancellation wins over later failure reports.
 */
package unnamed;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadTask {

    public String url;
    public String fileName;
    public String category;
    public String baseDir;

    public long bytesTotal;
    public long bytesDone;

    public int hashKey;
    public int queueId;

    public int retryCount;
    public int maxRetries;

    public StartOrResumeListener prefetchA;
    public PauseListener prefetchB;

    public DownloadState state;
    public Future future;
    public ItemListener callback;
    public ResultListener listener;

    public Priority request;


    /**
     * Returns early once cancelled; otherwise marks FAILED and posts a CallbackTask carrying the
     * response to the cache executor, so listeners are told off the calling thread.
     */
    public final void fail(ItemData response) {
        if (this.state == DownloadState.CANCELLED) {
            return;
        }
        this.state = DownloadState.FAILED;


        TaskExecutors taskExecutors = (TaskExecutors) Dispatcher.getInstance().target;

        CallbackTask callbackTask = new CallbackTask(10, this, response);


        taskExecutors.cache.execute(callbackTask);
    }

    public static int getTimeoutMillis() {
        TimeoutConfig config = TimeoutConfig.instance;
        // lazily falls back to a 20000 default on first use
        if (config.timeout == 0) {
            // Zero means unset; the second check inside the lock keeps a value another thread
            // stored between the two reads.
            synchronized (TimeoutConfig.class) {
                if (config.timeout == 0) {
                    config.timeout = 20000;
                }
            }
        }
        return config.timeout;
    }

    public final void start() {
        // Cleanup is posted only for tasks not cancelled.
        if (this.state != DownloadState.CANCELLED) {

            ((TaskExecutors) Dispatcher.getInstance().target).cache.execute(new CleanupRunnable(this, 1));
        }


    }

    public void enqueue(ItemListener callback) {

        byte[] digest;

        this.callback = callback;

        StringBuilder sb = BundleUtils.newStringBuilder(this.baseDir);

        sb.append(File.separator);
        sb.append(this.category);
        sb.append(File.separator);
        sb.append(this.fileName);
        String stringBuilder = sb.toString();

        try {
            digest = MessageDigest.getInstance("MD5").digest(stringBuilder.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each byte is masked to 0..255 and padded to two hex digits, so a byte of 10 becomes "0a"
        // and the 16-byte digest always yields 32 characters.
        StringBuilder sb2 = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int i = b & 255;
            if (i < 16) {
                sb2.append("0");
            }
            sb2.append(Integer.toHexString(i));
        }
        // The key is the String hashCode of the hex text, so two different paths can share a key,
        // and the later put replaces the earlier task in the map.
        this.hashKey = sb2.toString().hashCode();

        PrefsManager2 queue = PrefsManager2.getInstance();

        ((ConcurrentHashMap) queue.requestMap).put(Integer.valueOf(this.hashKey), this);

        this.state = DownloadState.QUEUED;

        // The shared counter gives each enqueued task a new id in call order.
        this.queueId = ((AtomicInteger) queue.queueCounter).incrementAndGet();

        TaskExecutors taskExecutors = (TaskExecutors) Dispatcher.getInstance().target;

        DownloadRunnable downloadRunnable = new DownloadRunnable(this);


        this.future = taskExecutors.threadPool.submit(downloadRunnable);
    }

}
