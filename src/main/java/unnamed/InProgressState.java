/*
 * State whose only added behavior is reporting IN_PROGRESS as its string.
 */
package unnamed;

public final class InProgressState extends ActivityUtils {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
