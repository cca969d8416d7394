/*
 * Static adapters between compat message types and the framework WebView messaging, error and
 * settings APIs. toWebMessage and fromWebMessage convert between ScriptData, a string plus an
 * array of ReEditRunnable port holders, and a framework WebMessage. Each holder keeps in
 * frameworkPort a framework port created on demand from its boundary port. The remaining methods
 * forward directly to WebView, WebMessagePort, WebSettings and WebResourceError, wrapping compat
 * callbacks in framework callback objects where a framework type is required.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebViewApiHelper {

    public static void closePort(WebMessagePort port) {
        port.close();
    }

    /**
     * A null transferList yields a null port array; otherwise ports keep their order index for
     * index.
     */
    public static WebMessage toWebMessage(ScriptData webMessageCompat) {
        TextLayoutCompat.ensureSupported();
        String msgStr = webMessageCompat.getStringValue();
        ReEditRunnable[] transferList = webMessageCompat.transferList;
        WebMessagePort[] frameworkPortList = null;
        if (transferList != null) {
            frameworkPortList = new WebMessagePort[transferList.length];
            for (int i = 0; i < frameworkPortList.length; i++) {
                ReEditRunnable compatPort = transferList[i];
                // Convert the boundary port into a framework port on first use
                if ((WebMessagePort) compatPort.frameworkPort == null) {
                    CompatConverter converter = WebkitConverterHolder.converter;
                    // The boundary port is a dynamic proxy; its InvocationHandler is what the
                    // converter turns into a framework WebMessagePort.
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebMessagePortBoundaryInterface) compatPort.portBoundary);
                    compatPort.frameworkPort = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) converter.boundaryInterface)
                            .convertWebMessagePort(invocationHandler);
                }
                // Caching the result in frameworkPort means later calls on the same holder reuse
                // one framework port.
                frameworkPortList[i] = (WebMessagePort) compatPort.frameworkPort;
            }
        }
        return TextLayoutCompat.createWebMessage(msgStr, frameworkPortList);
    }

    public static WebMessagePort[] createMessageChannel(WebView webview) {
        return webview.createWebMessageChannel();
    }

    /**
     * Ports arrive already framework-side, so each holder gets frameworkPort set directly and
     * toWebMessage never converts it; a message without ports gives a null array.
     */
    public static ScriptData fromWebMessage(WebMessage webMessage) {
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        ReEditRunnable[] compatPorts = null;
        if (ports != null) {
            compatPorts = new ReEditRunnable[ports.length];
            for (int i = 0; i < ports.length; i++) {
                ReEditRunnable compatPort = new ReEditRunnable();
                compatPort.frameworkPort = ports[i];
                compatPorts[i] = compatPort;
            }
        }
        return new ScriptData(data, compatPorts);
    }

    public static CharSequence getErrorDescription(WebResourceError error) {
        return error.getDescription();
    }

    public static int getErrorCode(WebResourceError error) {
        return error.getErrorCode();
    }

    public static boolean isOffscreenPreRaster(WebSettings webSettings) {
        return webSettings.getOffscreenPreRaster();
    }

    public static void postMessage(WebMessagePort port, WebMessage message) {
        port.postMessage(message);
    }

    public static void postVisualStateCallback(WebView webView, long requestId, VisualStateCallback callback) {
        // VisualStateAdapter wraps the compat callback as the framework callback type; the
        // framework passes requestId back when the visual state is ready.
        webView.postVisualStateCallback(requestId, new VisualStateAdapter(callback));
    }

    public static void postWebMessage(WebView webView, WebMessage message, Uri targetOrigin) {
        webView.postWebMessage(message, targetOrigin);
    }

    public static void setOffscreenPreRaster(WebSettings webSettings, boolean enabled) {
        webSettings.setOffscreenPreRaster(enabled);
    }

    public static void setMessageCallback(WebMessagePort webMessagePort, MessageCallback callback) {
        // Both callback setters use FrameworkMessageCallback, told apart by 0 and 1.
        webMessagePort.setWebMessageCallback(new FrameworkMessageCallback(0, callback));
    }

    public static void setMessageCallbackWithHandler(WebMessagePort webMessagePort, MessageCallback callback, Handler handler) {
        // With a Handler, the framework delivers incoming messages on that handler's thread.
        webMessagePort.setWebMessageCallback(new FrameworkMessageCallback(1, callback), handler);
    }
}
