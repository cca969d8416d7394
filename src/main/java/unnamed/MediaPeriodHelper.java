package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class MediaPeriodHelper {
    /**
     * Returns an immutable empty list regardless of the period and list passed in.
     */
    public static List getEmptyList(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
