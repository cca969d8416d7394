/*
 * Exposes MeasurementClient operations as Guava ListenableFutures. Each working call first checks
 * its argument for null. It then starts a task through ActivityUtils.launchAsync on a scope using
 * the IO dispatcher, and converts the resulting job with BitmapUtils.toListenableFuture. The work
 * runs off the caller's thread, and its result, or its failure, arrives through the returned
 * future.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class MeasurementFutures extends MeasurementApi {
    public final MeasurementClient manager;

    public MeasurementFutures(MeasurementClient mMeasurementManager) {
        this.manager = mMeasurementManager;
    }

    @Override
    public ListenableFuture<Integer> getMeasurementApiStatus() {
        // The task receives this wrapper and a null last argument; the future completes with an
        // Integer status.
        return BitmapUtils.toListenableFuture(ActivityUtils.launchAsync(DebugLog.createScope(Dispatchers.IO), new MeasurementStatusTask(this, null)));
    }

    @Override
    public ListenableFuture<UnitValue> registerSource(Uri uri, InputEvent inputEvent) {
        AppUtils3.checkParameterNotNull(uri, "attributionSource");
        // Only uri is checked here; inputEvent is passed to the task as given.
        return BitmapUtils.toListenableFuture(ActivityUtils.launchAsync(DebugLog.createScope(Dispatchers.IO), new RegisterSourceTask(this, uri, inputEvent, null)));
    }

    @Override
    public ListenableFuture<UnitValue> registerTrigger(Uri uri) {
        AppUtils3.checkParameterNotNull(uri, "trigger");
        return BitmapUtils.toListenableFuture(ActivityUtils.launchAsync(DebugLog.createScope(Dispatchers.IO), new RegisterTriggerTask(this, uri, null)));
    }

    public ListenableFuture<UnitValue> deleteRegistrations(DeletionRequest deletionRequest) {
        AppUtils3.checkParameterNotNull(deletionRequest, "deletionRequest");
        throw null;
    }

    public ListenableFuture<UnitValue> registerWebSource(WebSourceRequest webSourceRequest) {
        AppUtils3.checkParameterNotNull(webSourceRequest, "request");
        throw null;
    }

    public ListenableFuture<UnitValue> registerWebTrigger(WebTriggerRequest webTriggerRequest) {
        AppUtils3.checkParameterNotNull(webTriggerRequest, "request");
        throw null;
    }
}
