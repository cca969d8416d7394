/*
 * Handles a failure passed to a Lottie composition result listener. Network and transport errors
 * are logged as warnings and swallowed, while any other throwable is wrapped in an
 * IllegalStateException and rethrown.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionFailureListener implements ResultListener {
    @Override
    public final void onResult(Object obj) {
        // The result must be a Throwable; any other object makes this cast throw
        // ClassCastException.
        Throwable throwable = (Throwable) obj;
        CompositionFailureListener defaultListener = LottieAnimationView.y;
        PathStyle pathStyle = PathConfig.DEFAULT_STYLE;
        // network failures are only logged, anything else is treated as a broken composition
        if ((throwable instanceof SocketException) || (throwable instanceof ClosedChannelException) || (throwable instanceof InterruptedIOException) || (throwable instanceof ProtocolException) || (throwable instanceof SSLException) || (throwable instanceof UnknownHostException) || (throwable instanceof UnknownServiceException)) {
            LogHelper.warning("Unable to load composition.", throwable);
            return;
        }
        // The original throwable is kept as the cause, so its stack trace stays attached.
        throw new IllegalStateException("Unable to parse composition", throwable);
    }
}
