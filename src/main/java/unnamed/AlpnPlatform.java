/*
 * Sets the ALPN protocol list on an SSL socket and reads back the protocol it negotiated, both
 * through reflective Method handles given to the constructor. configureAlpn turns the protocol
 * list into a String array, applies it to the socket's SSLParameters and writes those parameters
 * back to the socket. getSelectedProtocol calls the getter on the socket. Reflection failures are
 * rethrown through SslException.newError.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends Platform {
    /**
     * Invoked on an SSLParameters object with one String[] argument; getAlpnMethod is invoked on
     * the socket with no arguments and must return a String.
     */
    public final Method setProtocolsMethod;
    public final Method getAlpnMethod;

    public AlpnPlatform(Method setProtocolsMethod, Method getAlpnMethod) {
        this.setProtocolsMethod = setProtocolsMethod;
        this.getAlpnMethod = getAlpnMethod;
    }

    @Override
    public final void configureAlpn(SSLSocket sslSocket, String hostname, List list) {
        try {
            // SSLSocket.getSSLParameters returns a copy, so the reflective setter below changes
            // only this object until setSSLParameters writes it back.
            final SSLParameters sslParameters = sslSocket.getSSLParameters();
            final ArrayList protocolNames = Platform.alpnProtocolNames(list);
            final String[] strArray = (String[]) protocolNames.toArray(new String[protocolNames.size()]);
            // The array is wrapped in an Object[] so invoke passes it as one argument instead of
            // spreading its elements as separate arguments.
            this.setProtocolsMethod.invoke(sslParameters, new Object[]{strArray});
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException illegalAccessException) {
            throw SslException.newError("unable to set ssl parameters", illegalAccessException);
        } catch (InvocationTargetException invocationTargetException) {
            throw SslException.newError("unable to set ssl parameters", invocationTargetException);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            final String str = (String) this.getAlpnMethod.invoke(sslSocket, new Object[0]);
            // A null or empty result means no protocol was negotiated, and the method falls
            // through to return null.
            if (str != null && !str.equals("")) {
                return str;
            }
        } catch (InvocationTargetException invocationTargetException) {
            // An UnsupportedOperationException thrown by the target also gives null; any other
            // cause is rethrown.
            if (!(invocationTargetException.getCause() instanceof UnsupportedOperationException)) {
                throw SslException.newError("failed to get ALPN selected protocol", invocationTargetException);
            }
        } catch (IllegalAccessException illegalAccessException) {
            throw SslException.newError("failed to get ALPN selected protocol", illegalAccessException);
        }
        return null;
    }
}
