/*
 * Optimization setting choices; ordinals follow declaration order, so auto is 0.
 */
package unnamed;

public enum OptimizationMode
{
	auto,
	optimizeQuality,
	optimizeSpeed;
	
}
