package lottie

import android.content.Context

/** Gives the context whose cache folder holds Lottie's network cache. */
interface LottieHolder {
    val context: Context
}
