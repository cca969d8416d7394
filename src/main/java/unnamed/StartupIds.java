/*
 * Holds a single integer resource-id constant named androidx_startup.
 */
package unnamed;

public abstract class StartupIds {
    public static final int androidx_startup = 2131951703;
}
