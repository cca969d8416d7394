/*
 * Wraps an Android Topics service adapter behind a future-based call and chooses the adapter mode
 * from the SDK level and a provider value. getTopics launches a TopicsRequestJob on the default
 * dispatcher and converts the job into a ListenableFuture. create returns null when no supported
 * mode applies.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

public final class TopicsManagerWrapper {

    public final TopicsService delegate;

    public TopicsManagerWrapper(TopicsService delegate) {
        this.delegate = delegate;
    }

    /**
     * Rejects a null request up front; the job gets this wrapper and the request, and its result
     * reaches the caller only through the returned future.
     */
    public ListenableFuture<GetTopicsResponse> getTopics(GetTopicsRequest request) {
        AppUtils3.checkNotNullParameter(request, "request");
        // read only for its class-initialisation side effect
        DispatcherBase dispatcher = DispatcherHolder.dispatcher;
        return BitmapUtils.toFuture(ActivityUtils.launch(DebugLog.wrap(Dispatchers.DEFAULT), new TopicsRequestJob(this, request, null)));
    }

    public static final TopicsManagerWrapper create(Context context) {
        AppUtils3.checkNotNullParameter(context, "context");
        // Below API 30 the provider value is treated as 0, so those devices always get null.
        int sdkInt = Build.VERSION.SDK_INT;
        TopicsManagerAdapter topicsManagerAdapter = null;
        // A value of 5 or more builds the adapter in mode 1, exactly 4 builds it in mode 0, and
        // anything lower leaves it null. For example, API 33 with value 5 gives mode 1.
        if ((sdkInt < 30 ? 0 : SingletonIntProvider.INSTANCE.getValue()) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            AppUtils3.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            topicsManagerAdapter = new TopicsManagerAdapter((TopicsManager) systemService, 1);
        } else {
            if ((sdkInt < 30 ? 0 : SingletonIntProvider.INSTANCE.getValue()) == 4) {
                Object systemService2 = context.getSystemService(TopicsManager.class);
                AppUtils3.checkNotNullExpressionValue(systemService2, "context.getSystemService…opicsManager::class.java)");
                topicsManagerAdapter = new TopicsManagerAdapter((TopicsManager) systemService2, 0);
            }
        }
        if (topicsManagerAdapter != null) {
            return new TopicsManagerWrapper(topicsManagerAdapter);
        }
        // Reached when the version value is below 4, including every device under API 30.
        return null;
    }
}
