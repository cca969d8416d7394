/*
 * A Volley error that carries a numeric code, a message and a cause string, each of which can be
 * replaced through a setter after construction.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class ApiError extends VolleyError {
    /**
     * The code is a boxed Integer, so it may be null.
     */
    private Integer code;
    private String message;
    private String errCause;

    public ApiError(Integer num, String str, String str2) {
        this.code = num;
        this.message = str;
        this.errCause = str2;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getErrCause() {
        return this.errCause;
    }

    /**
     * Returns the stored message, which may be null, in place of the one the superclass keeps.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(Integer num) {
        this.code = num;
    }

    public final void setErrCause(String str) {
        this.errCause = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }
}
