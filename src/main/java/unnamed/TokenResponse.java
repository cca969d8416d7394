/*
 * Gson model of the guest login answer; the token sits at data.session_token.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the guest login (doLoginForGuest): its data holds the session token that later calls
 * send as "Authorization: Bearer &lt;token&gt;".
 */
public class TokenResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private SessionData response;

    public SessionData getResponse() {
        return response;
    }

    public void setResponse(SessionData response) {
        this.response = response;
    }

    /** The data object of a login answer. */
    public static class SessionData implements Serializable {

        /**
         * Read by the listeners, which treat null or empty as no token.
         */
        @SerializedName("session_token")
        @Expose
        private String sessionToken;

        public String getSessionToken() {
            return sessionToken;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }
    }
}
