/*
 * Container element reporting the tag name "clipPath" and holding a nullable userSpaceOnUse flag.
 */
package unnamed;

public final class ClipPathElement extends ContainerElement implements NonRenderedElement {
	public Boolean userSpaceOnUse;

	@Override
	public final String getTagName() {
		return "clipPath";
	}
}
