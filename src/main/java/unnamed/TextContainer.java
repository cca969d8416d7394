/*
 * A container that accepts only ValueProvider children; any other child throws SvgParseException
 * before anything is added.
 */
package unnamed;

public abstract class TextContainer extends AbstractFeatureSet {
	@Override
    public final void registerListener(SvgNode elem) throws SvgParseException {
		if (!(elem instanceof ValueProvider)) {
			throw new SvgParseException("Text content elements cannot contain " + elem + " elements.");
		}

		// items is inherited, and only children that pass the check reach it.
		items.add(elem);
	}
}
