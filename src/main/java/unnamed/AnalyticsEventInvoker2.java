/*
 * Holds one target object and two ints so that one holder can serve two callback roles. As a
 * ListenerSet event it passes the event time, both ints and the listener to
 * DefaultAnalyticsCollector.K. As an insets listener it passes the margin params, both ints, the
 * view and the insets to SearchView.b. Which role works depends on what target actually holds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event, InsetsListener {
    public final Object target;
    public final int primaryValue;
    public final int secondaryValue;

    public AnalyticsEventInvoker2(int i, int i2, Object obj) {
        this.target = obj;
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    @Override
    public void invoke(Object obj) {
        // Here target must be an AnalyticsListener.EventTime and the argument an
        // AnalyticsListener, or the casts throw ClassCastException.
        DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) this.target, this.primaryValue, this.secondaryValue, (AnalyticsListener) obj);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat lc) {
        // Here target must be a ViewGroup.MarginLayoutParams, or the cast throws.
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, this.primaryValue, this.secondaryValue, view, lc);
    }
}
