/*
 * SVG container element that reports its tag name as defs and is marked as a definition holder.
 */
package unnamed;

public final class DefsElement extends SvgContainer implements SvgDefinition {
    @Override
    public final String getElementName() {
        return "defs";
    }
}
