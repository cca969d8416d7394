/*
 * Exposes the attributes of the parser's current element through the SAX Attributes interface,
 * reading them from the parser on each call. Only index-based lookups are supported: lookups by
 * name always return -1 or null, and every type query returns null.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of {@link Attributes} which reads the values directly from an underlying
 * {@link XmlPullParser}.
 */
public final class XmlPullAttributes implements Attributes {
  public final XmlPullParser parser;

  /** @param parser The parser to read attributes from. */
  public XmlPullAttributes(XmlPullParser parser) {
    this.parser = parser;
  }

  @Override
  public int getLength() {
    // XmlPullParser returns -1 here when the current event is not START_TAG, so this wrapper is
    // usable only while the parser sits on a start tag.
    return parser.getAttributeCount();
  }

  @Override
  public String getURI(int index) {
    return parser.getAttributeNamespace(index);
  }

  @Override
  public String getLocalName(int index) {
    return parser.getAttributeName(index);
  }

  @Override
  public String getQName(int index) {
    String name = parser.getAttributeName(index);
    String prefix = parser.getAttributePrefix(index);
    // Joins prefix and local name as prefix:name; without a prefix the bare name is returned.
    return prefix != null ? (prefix + ":" + name) : name;
  }

  @Override
  public String getType(int index) {
    return null;
  }

  @Override
  public String getValue(int index) {
    return parser.getAttributeValue(index);
  }

  @Override
  public int getIndex(String uri, String localName) {
    return -1;
  }

  @Override
  public int getIndex(String qName) {
    return -1;
  }

  @Override
  public String getType(String uri, String localName) {
    return null;
  }

  @Override
  public String getType(String qName) {
    return null;
  }

  @Override
  public String getValue(String uri, String localName) {
    return null;
  }

  @Override
  public String getValue(String qName) {
    return null;
  }
}
