/*
 * Looks up a disk-cached file for each source key in turn and hands the first usable one to a
 * model loader that can fetch it. startNext asks the disk cache for a file under a DataCacheKey
 * built from the key and the helper's signature. On a hit it tries that file's model loaders until
 * one yields load data that has a load path, then starts the fetch with this object as the
 * callback. Results and errors go to the ready callback tagged DATA_DISK_CACHE, and sourceKey and
 * loadData carry the state between these steps.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements DataFetcherGenerator, DataCallback {
    public final List cacheKeys;
    public final FetcherReadyCallback callback;
    public File cacheFile;
    public final DecodeHelper helper;
    public Key sourceKey;
    public List modelLoaders;
    public int loaderIndex;
    public volatile LoadData loadData;
    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    public int sourceIndex = -1;

    public DataCacheGenerator(List list, DecodeHelper decodeHelper, FetcherReadyCallback readyCallback) {
        this.cacheKeys = list;
        this.helper = decodeHelper;
        this.callback = readyCallback;
    }

    @Override
    public final boolean startNext() {
        while (true) {
            List list = this.modelLoaders;
            boolean e = false;
            // Loaders left over from a found file are tried before moving to the next key.
            if (list != null && this.loaderIndex < list.size()) {
                this.loadData = null;
                while (!e && this.loaderIndex < this.modelLoaders.size()) {
                    ModelLoader modelLoader = (ModelLoader) this.modelLoaders.get(this.loaderIndex++);
                    DecodeHelper decodeHelper = this.helper;
                    this.loadData = modelLoader.buildLoadData(cacheFile, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                    // A loader counts only if it built load data and the helper has a load path
                    // for the fetcher's data class; otherwise the next loader is tried.
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        e = true;
                    }
                }
                // Returns true once a fetch has started. If every remaining loader was rejected it
                // returns false without looking at further keys.
                return e;
            }
            int i = this.sourceIndex + 1;
            this.sourceIndex = i;
            // Running out of keys without a cache hit ends the search with false.
            if (i >= cacheKeys.size()) {
                return false;
            }
            Key key = (Key) cacheKeys.get(this.sourceIndex);
            DecodeHelper decodeHelper2 = this.helper;
            DataCacheKey dataCacheKey = new DataCacheKey(key, decodeHelper2.signature);
            File p = decodeHelper2.diskCacheProvider.getDiskCache().get(dataCacheKey);
            this.cacheFile = p;
            if (p != null) {
                this.sourceKey = key;
                this.modelLoaders = this.helper.glideContext.getRegistry().getModelLoaders(p);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so the null check and the cancel act on the same object.
        LoadData loadData2 = this.loadData;
        if (loadData2 != null) {
            loadData2.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadResult(Object obj) {
        // The source key is passed both as the source and as the attempted key.
        this.callback.onDataFetcherReady(this.sourceKey, obj, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
    }

    @Override
    public final void onLoadError(Exception exc) {
        this.callback.onDataFetcherFailed(this.sourceKey, exc, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
