package compat

import android.os.Bundle
import androidx.core.os.BundleCompat

/** The parcelable of [key] in this bundle when it is a [clazz], else null (on every API level). */
fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(this, key, clazz)
