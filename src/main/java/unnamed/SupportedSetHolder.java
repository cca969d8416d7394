/*
 * Copies ValueSource.instance into a static HashSet once, at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedSetHolder {
	public static final HashSet supportedSet = new HashSet<>(Arrays.asList(ValueSource.instance.toArray()));
}
