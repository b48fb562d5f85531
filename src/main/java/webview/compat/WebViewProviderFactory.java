/*
 * Contract for a WebView provider factory that supplies a String array from c, a statics boundary
 * object and a converter boundary object.
 */
package webview.compat;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
    String[] c();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
