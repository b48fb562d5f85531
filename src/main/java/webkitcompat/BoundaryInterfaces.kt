package webkitcompat

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import java.lang.reflect.InvocationHandler

/** Casts an object of the WebView provider to a boundary interface of the support library. */
object BoundaryInterfaces {
    @JvmStatic
    fun cast(boundaryInterface: Class<*>, handler: InvocationHandler?): Any? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler)
}
