/*
 * Parses an SVG document from a byte stream into a model that holds its root element. The stream
 * is made markable and is gunzipped when it starts with the gzip signature. Its first bytes are
 * then scanned for an entity declaration. If one is found, a SAX reader with this state's content
 * handler is used; otherwise SvgParseState parses the stream itself. The stream is closed in every
 * case, and the model's root is whatever the parse state built, which may be null.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class SvgModel {
    public SvgRoot rootElement;

    public static SvgModel parse(InputStream stream) throws SvgParseException {
        SvgParseState state = new SvgParseState();
        state.root = null;
        state.currentElement = null;
        state.ignoring = false;
        state.inMetadataElement = false;
        state.metadataTag = null;
        state.metadataElementContents = null;
        state.inStyleElement = false;
        state.styleElementContents = null;
        // checkEntities set to true makes the entity scan below run.
        state.checkEntities = true;

        if (!stream.markSupported()) {
            // Both peeks below rely on mark and reset to look at bytes without consuming them.
            stream = new BufferedInputStream(stream);
        }

        try {
            int byte1;
            int byte2;
            stream.mark(3);
            byte1 = stream.read();
            byte2 = stream.read();
            stream.reset();

            // 35615 is the gzip magic number read as a little-endian short
            if (byte1 + (byte2 << 8) == 35615) {
                // The extra BufferedInputStream gives the decompressed data mark support for the
                // entity scan.
                stream = new BufferedInputStream(new GZIPInputStream(stream));
            }
        } catch (IOException err) {
            //Failed to read raw, just continue anyway
        }
        try {
            try {
                if (state.checkEntities) {
                    boolean foundEntity = false;
                    // The mark limit matches the buffer size, so reset still works after the head
                    // is read.
                    stream.mark(4096);
                    byte streamHead[] = new byte[4096];
                    int readCount = stream.read(streamHead);
                    // A single read may return fewer than 4096 bytes, and only that many are
                    // scanned. The bytes are decoded with the platform default charset.
                    String streamHeadString = new String(streamHead, 0, readCount);
                    stream.reset();

                    String legend = "<!ENTITY ";
                    if (streamHeadString.contains(legend)) {
                        foundEntity = true;
                    }

                    if (foundEntity) {
                        //Entities are present: parse with SAX, external entities disabled.
                        try {
                            SAXParserFactory spf = SAXParserFactory.newInstance();
                            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                            SAXParser sp = spf.newSAXParser();
                            XMLReader xr = sp.getXMLReader();
                            SvgContentHandler contentHandler = new SvgContentHandler(state);
                            xr.setContentHandler(contentHandler);
                            // The lexical-handler property also sends the handler DTD, entity,
                            // CDATA and comment events.
                            xr.setProperty("http://xml.org/sax/properties/lexical-handler", contentHandler);
                            InputSource input = new InputSource(stream);
                            //Really parse the actual file.
                            xr.parse(input);
                        } catch (ParserConfigurationException pce) {
                            // Each checked failure of the SAX path is rethrown as
                            // SvgParseException, keeping its cause.
                            throw new SvgParseException("XML parser problem", pce);
                        } catch (SAXException se) {
                            throw new SvgParseException("SVG parse error", se);
                        } catch (IOException ioe) {
                            throw new SvgParseException("Stream error", ioe);
                        }
                    } else {
                        //Do the regular parse.
                        state.parseStream(stream);
                    }
                } else {
                    state.parseStream(stream);
                }
            } catch (IOException e) {
                // If the scan itself fails, the error is logged and the plain parse runs on the
                // stream as it now stands.
                Log.e("SVGParser", "Error occurred while performing check for entities.  File may not be parsed correctly if it contains entity definitions.", e);
                //Do the regular parse.
                state.parseStream(stream);
            }
        } finally {
            try {
                // Runs even when parsing throws; a failure to close is only logged.
                stream.close();
            } catch (IOException e) {
                Log.e("SVGParser", "Exception thrown closing input stream");
            }
        }

        SvgModel svg = new SvgModel();
        svg.rootElement = state.root;

        return svg;
    }
}
