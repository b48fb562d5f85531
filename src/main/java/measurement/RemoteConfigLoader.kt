package measurement

import java.io.IOException

/** Loads the measurement service's remote config; handleResponse takes a fetch's result. */
interface RemoteConfigLoader {
    fun handleResponse(fromNetwork: Boolean, responseCode: Int, error: IOException?, response: ByteArray?)
}
