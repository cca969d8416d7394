/*
 * Static no-op: releaseSeeker ignores its seeker and returns immediately.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public abstract class SeekerHelper {
    public static void releaseSeeker(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
    }
}
