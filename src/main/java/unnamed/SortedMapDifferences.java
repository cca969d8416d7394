/*
 * Static helpers that forward to the suffixed methods of a SortedMapDifference. They return the
 * entries whose values differ, the entries in common, or the entries found only on the left or
 * only on the right.
 */
package unnamed;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public abstract class SortedMapDifferences {
    public static Map entriesDiffering(SortedMapDifference difference) {
        return difference.entriesDiffering_2();
    }

    public static Map entriesInCommon(SortedMapDifference difference) {
        return difference.entriesInCommon_2();
    }

    public static Map entriesOnlyOnLeft(SortedMapDifference difference) {
        return difference.entriesOnlyOnLeft_2();
    }

    public static Map entriesOnlyOnRight(SortedMapDifference difference) {
        return difference.entriesOnlyOnRight_2();
    }
}
