package logging

import android.util.Log

/** The app's log tree as the loaders name it; the release build kept no message of these calls. */
object Logs {
    @JvmField
    val forest = Forest()

    class Forest {
        fun error() {
            Log.e("App", "Loading failed")
        }

        fun warn() {
            Log.w("App", "Loading failed")
        }
    }
}
