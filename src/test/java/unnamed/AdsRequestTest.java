/*
 * Tests AdsRequest without a network. A canned NetworkResponse is fed to parseNetworkResponse, or
 * wrapped in a VolleyError for parseNetworkError, and the cache keys of two requests are compared.
 * Each test builds its own request with empty listeners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** The server request every job's list rests on: parsing answers, errors and cache keys. */
@RunWith(RobolectricTestRunner.class)
public class AdsRequestTest {

    private static AdsRequest<TokenResponse> request() {
        // The null argument and the empty listeners leave only parsing and cache-key behaviour
        // under test.
        return new AdsRequest<>("http://127.0.0.1/api/public/api/doLoginForGuest", "{}", TokenResponse.class,
                null, response -> { }, error -> { });
    }

    private static NetworkResponse answer(int status, String body) {
        // The answer is not marked as not-modified, has zero network time and no headers, so only
        // the status and body matter.
        return new NetworkResponse(status, body.getBytes(StandardCharsets.UTF_8), false, 0, null);
    }

    @Test
    public void parsesTheAnswerIntoTheResponseClass() {
        Response<TokenResponse> response = request().parseNetworkResponse(
                answer(200, "{\"code\":200,\"message\":\"ok\",\"data\":{\"session_token\":\"abc\"}}"));

        assertTrue(response.isSuccess());
        assertEquals("abc", response.result.getResponse().getSessionToken());
    }

    @Test
    public void malformedOrEmptyAnswersAreParseErrors() {
        // Both a truncated object and an empty body come back as a ParseError in the response
        // rather than as a thrown exception.
        assertTrue(request().parseNetworkResponse(answer(200, "{not json")).error instanceof ParseError);
        assertTrue(request().parseNetworkResponse(answer(200, "")).error instanceof ParseError);
    }

    @Test
    public void anErrorBodyBecomesAnApiErrorWithTheServersCause() {
        // The wrapped response carries a JSON body, so the resulting ApiError keeps the server's
        // code and cause.
        VolleyError error = request().parseNetworkError(new VolleyError(
                answer(401, "{\"code\":401,\"message\":\"expired\",\"cause\":\"new-token\"}")));

        ApiError apiError = (ApiError) error;
        assertEquals(Integer.valueOf(401), apiError.getCode());
        assertEquals("new-token", apiError.getErrCause());
    }

    @Test
    public void eachBodyParameterGetsItsOwnCacheEntry() {
        AdsRequest<TokenResponse> first = request();
        first.addParam("request_json", "{\"catalog_id\":1}");
        AdsRequest<TokenResponse> second = request();
        second.addParam("request_json", "{\"catalog_id\":2}");

        // The same URL with different request_json values must not share a cache entry.
        assertNotEquals(first.getCacheKey(), second.getCacheKey());
    }
}
