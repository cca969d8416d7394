/*
 * Checked SAX exception signalling an SVG parse failure, with an optional underlying cause.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class SvgParseException extends SAXException {
	public SvgParseException(String message) {
		super(message);
	}

	public SvgParseException(String message, Exception e) {
		super(message, e);
	}
}
