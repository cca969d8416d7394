/*
 * Names two interpolation modes, exponential and linear, for callers to choose from.
 */
package unnamed;

public enum Interpolation {
	EXPONENTIAL,
	LINEAR
}
