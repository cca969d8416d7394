/*
 * Holds a single int constant, assigned in a static initializer.
 */
package unnamed;

public abstract class TestDeviceIds {
    public static final int obadmob_test_device_ids_array;
    static {
        obadmob_test_device_ids_array = 2130903047;
    }
}
