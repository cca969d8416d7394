/*
 * A status object whose text form is always "Failed".
 */
package unnamed;

public class FailureStatus {
    @Override
    public String toString() {
        return "Failed";
    }
}
