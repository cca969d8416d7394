/*
 * Four constants naming how an attribute is compared; no behavior is attached to them here.
 */
package unnamed;

public enum AttributeOperator {
	EXISTS, EQUALS, INCLUDES, DASHMATCH
}
