/*
 * Handles a failed Volley request for FontConfig once AnalyticsLogger accepts its context. An
 * ApiError with status 400 queues a fresh request to FontConfig's default font URL with an empty
 * JSON body, answered by SessionRefreshListener or ReportingErrorListener. A 401 with a non-empty
 * cause stores that cause as the auth token and calls syncDeletedFonts; any other error is only
 * logged.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ApiErrorListener implements Response.ErrorListener {

    public final FontConfig fontConfig;

    public ApiErrorListener(FontConfig fontConfig) {
        this.fontConfig = fontConfig;
    }

    @Override
    public final void onErrorResponse(VolleyError fError) {
        fError.getMessage();

        DebugLog.log();

        if (!AnalyticsLogger.isValid(fontConfig.context)) return;

        if (fError instanceof ApiError) {
            ApiError apiError = (ApiError) fError;
            apiError.getCode();

            DebugLog.log();

            switch (apiError.getCode()) {
                case 400:
                    String defaultFontUrl = FontConfig.getInstance().defaultFontUrl;

                    DebugLog.log();

                    AdsRequest request = new AdsRequest(
                            FontConfig.getInstance().defaultFontUrl,
                            "{}",
                            LoginResponse.class,
                            null,
                            new SessionRefreshListener(fontConfig),
                            new ReportingErrorListener(fontConfig));
                    // The context is checked again before queueing, so an invalid one drops the
                    // new request.
                    if (AnalyticsLogger.isValid(fontConfig.context)) {
                        request.setShouldCache(false);
                        // No caching, and a Volley retry policy of a 60000 ms timeout, one retry
                        // and a backoff multiplier of 1.0.
                        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
                        TypedHolder.getInstance(fontConfig.context).addRequest(request);
                    }
                    break;
                // A 401 returns whether or not it has a cause, so it never reaches the message log
                // below.
                case 401:
                    String errCause = apiError.getErrCause();
                    if (errCause != null && !errCause.isEmpty()) {
                        FontConfig.getInstance().authToken = errCause;
                        fontConfig.syncDeletedFonts();
                    }
                    return;
            }
            apiError.getMessage();

            DebugLog.log();
        } else {
            AnalyticsLogger.getErrorMessage(fError);

            DebugLog.log();
        }
    }
}
