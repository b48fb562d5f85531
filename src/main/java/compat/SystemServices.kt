package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** A system service by its class. */
object SystemServices {
    @JvmStatic
    fun <T> get(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
