package unnamed;

import android.os.Build;

/**
 * A {@link ConstraintController} for metered networks.
 *
 */

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = LogTagFactory.createTag("NetworkMeteredCtrlr");

    public NetworkMeteredController(
            ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean isWorkSpecConstrained(WorkSpec workSpec) {
        // Only work that requires a METERED network type is governed by this controller.
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // Returns true while the work must wait. On API 26+ the network must be both connected and
        // metered.
        NetworkState state = (NetworkState) value;
        if (Build.VERSION.SDK_INT >= 26) {
            return !state.isConnected || !state.isMetered;
        } else {
            // Before API 26 only the connected state is checked.
            LogTagFactory.getLogger().warn(TAG, "Metered network constraint is not supported before API "
                    + "26, only checking for connected state.", new Throwable[0]);
            return !state.isConnected;
        }
    }
}
