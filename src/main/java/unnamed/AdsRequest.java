/*
 * Sends one JSON POST through Volley and hands the Gson-parsed answer to the listener, or an error
 * to the error listener. The constructor fixes the body, target class, headers and listener.
 * addParam and its aliases only grow the cache key. useCache and its aliases make
 * parseNetworkResponse use the fixed expiry built by cacheEntry instead of the server's cache
 * headers. Both settings must be made before the request is queued, because Volley reads them only
 * while it processes the request.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Volley POST request with a JSON body whose answer Gson turns into an instance of the given
 * response class. An empty answer, or one that is not valid JSON for that class, reaches the error
 * listener as a ParseError; an HTTP error whose body carries the server's code, message and cause
 * reaches it as an ApiError. Extra params (api_name, request_json) make up the cache key, so every
 * distinct body of one endpoint gets its own cache entry.
 */
public class AdsRequest<T> extends Request<T> {

    /** A cached answer is served without a network call for this long. */
    private static final long CACHE_REFRESH_MS = 3 * 60 * 1000L;
    /** After this a cached answer is not used at all. */
    private static final long CACHE_EXPIRE_MS = 24 * 60 * 60 * 1000L;

    /**
     * One Gson is shared by all requests; Gson instances are thread-safe, so parses running on
     * different Volley threads can use it at the same time.
     */
    private static final Gson GSON = new Gson();

    private final String requestBody;
    private final Class<T> responseClass;
    private final Map<String, String> headers;
    private final Response.Listener<T> listener;
    /**
     * The map keeps insertion order, so the same params added in the same order always give the
     * same cache key. Adding an existing key again replaces its value and keeps its first
     * position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * False by default, so the server's cache headers decide how long an answer is kept.
     */
    private boolean cacheEnabled;

    public AdsRequest(String url, String requestBody, Class<T> responseClass, Map<String, String> headers,
                      Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The method is fixed to POST, so the body from getBody is always sent.
        super(Method.POST, url, errorListener);
        this.requestBody = requestBody;
        this.responseClass = responseClass;
        // May be null; getHeaders then sends an empty map.
        this.headers = headers;
        this.listener = listener;
    }

    /** Adds a parameter that becomes part of the cache key. */
    public void addParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * Only forwards to addParam, as putParam and putExtra do.
     */
    public void addExtra(String key, String value) {
        addParam(key, value);
    }

    public void putParam(String key, String value) {
        addParam(key, value);
    }

    public void putExtra(String key, String value) {
        addParam(key, value);
    }

    /**
     * Keeps the answer in the cache whatever the server's cache headers say: it is served as is
     * for three minutes, then served and refreshed, and dropped after a day.
     */
    public void useCache() {
        cacheEnabled = true;
    }

    /**
     * Only forwards to useCache, as enableCaching and forceRefresh do. None of them clears an
     * existing cache entry; they only set the flag.
     */
    public void enableCache() {
        useCache();
    }

    public void enableCaching() {
        useCache();
    }

    public void forceRefresh() {
        useCache();
    }

    @Override
    public String getCacheKey() {
        // Starts from Volley's own key for this request, so requests with no params keep the
        // default key.
        String key = super.getCacheKey();
        if (params.isEmpty()) {
            return key;
        }
        // Example: params api_name=x and request_json={} turn key K into
        // K&api_name=x&request_json={}. Values are appended as they are, without URL encoding.
        StringBuilder builder = new StringBuilder(key);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null field becomes a new empty map, so Volley always gets a map to read.
        return headers != null ? headers : new HashMap<>();
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns the live map. Because getBody is overridden, these params are never encoded into
        // the request body; they only shape the cache key.
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no content. Otherwise the JSON string is sent as UTF-8, which matches
        // the charset named in getBodyContentType.
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset from the Content-Type header and falls back to UTF-8 when
            // none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // Gson returns null for empty or whitespace-only input and for a bare null, which the
            // next check turns into an error.
            T result = GSON.fromJson(json, responseClass);
            if (result == null) {
                // An empty body (or a bare null) is no answer at all.
                return Response.error(new ParseError(new JsonParseException("Empty answer from " + getUrl())));
            }
            // With the flag set, cacheEntry's fixed expiry is used whatever the headers say.
            // Otherwise Volley derives the entry from Cache-Control, Expires and ETag, and may
            // return null, in which case nothing is cached.
            Cache.Entry entry = cacheEnabled ? cacheEntry(response) : HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(result, entry);
        } catch (UnsupportedEncodingException | JsonParseException e) {
            // An unknown charset and malformed JSON both end as ParseError, so the listener never
            // receives a half-parsed object.
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Turns an HTTP error whose body is the server's JSON answer into an ApiError carrying its
     * code, message and cause (on 401 the cause is a fresh session token).
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        NetworkResponse response = volleyError.networkResponse;
        // Only a response with a body can carry the server's JSON. Timeouts and lost connections
        // are passed on unchanged.
        if (response != null && response.data != null) {
            try {
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                BaseResponse error = GSON.fromJson(json, BaseResponse.class);
                // A body without a code is not treated as the server's error format, so control
                // falls through and the original error is returned with its status and data.
                if (error != null && error.getCode() != null) {
                    return new ApiError(error.getCode(), error.getMessage(), error.getCause());
                }
            } catch (UnsupportedEncodingException | JsonParseException e) {
                return volleyError;
            }
        }
        return volleyError;
    }

    @Override
    protected void deliverResponse(T response) {
        // A null listener drops the parsed result without any call.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    private static Cache.Entry cacheEntry(NetworkResponse response) {
        // Both expiries count from the time of parsing, not from the server's Date header.
        long now = System.currentTimeMillis();
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.responseHeaders = response.headers;
        entry.allResponseHeaders = response.allHeaders;
        String date = response.headers == null ? null : response.headers.get("Date");
        // Stays 0 when the server sent no Date header.
        entry.serverDate = date != null ? HttpHeaderParser.parseDateAsEpoch(date) : 0;
        entry.etag = response.headers == null ? null : response.headers.get("ETag");
        // Example: an answer parsed at time t is served without a network call until t+180000 ms.
        // After that Volley serves it while refreshing it, until t+86400000 ms, when it is fetched
        // anew.
        entry.softTtl = now + CACHE_REFRESH_MS;
        entry.ttl = now + CACHE_EXPIRE_MS;
        return entry;
    }
}
