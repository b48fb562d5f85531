/*
 * Declares the WebView provider's entry points for the support library: statics, a
 * webkit-to-compat converter and the supported feature names.
 */
package webkitcompat

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/** The WebView provider's factory of support-library objects. */
interface ProviderFactory {
    fun getStatics(): StaticsBoundaryInterface

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface

    fun getSupportedFeatures(): Array<String>
}
