/*
 * Operations of one HTTP exchange: writing the request and its body, flushing or finishing it,
 * reading response headers, opening the response body, and cancelling.
 */
package unnamed;

import java.net.ProtocolException;

public interface HttpExchange {

    Closeable2 createRequestBody(HttpRequest request, long contentLength);

    ResponseHeaders readResponseHeaders(boolean expectContinue) throws ProtocolException, ResponseReadException;

    void cancel();

    void finishRequest();

    void flushRequest();

    ResponseSource openResponseBody(HttpResponse response);

    void writeRequest(HttpRequest request) throws RequestWriteException;

}
