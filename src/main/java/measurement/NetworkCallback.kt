package measurement

import java.io.IOException

/** Told when a network request of the measurement service ends. */
interface NetworkCallback {
    fun onResponse(url: String?, responseCode: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?)
}
