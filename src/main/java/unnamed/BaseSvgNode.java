/*
 * Abstract SvgElement subtype that only adds one public, mutable SvgNode field.
 */
package unnamed;

public abstract class BaseSvgNode extends SvgElement {
    public SvgNode node;
}
