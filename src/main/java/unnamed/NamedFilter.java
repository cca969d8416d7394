/*
 * Selector that keeps a raw string, gives that string back from toString, and never matches any
 * element.
 */
package unnamed;

public final class NamedFilter implements Selector {
	public final String value;

	public NamedFilter(String value) {
		this.value = value;
	}

	@Override
	public final boolean matches(MatchContext matchContext, Element element) {
		// Returns false for every context and element, whatever value holds.
		return false;
	}

	@Override
	public final String toString() {
		return value;
	}
}
