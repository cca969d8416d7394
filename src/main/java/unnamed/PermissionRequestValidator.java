/*
 * One-method contract that checks a permission request code passed as an int.
 */
package unnamed;

public interface PermissionRequestValidator {
    void validateRequestPermissionsRequestCode(int i);
}
