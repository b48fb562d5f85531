package Zc

import kotlinx.coroutines.flow.SharingStarted

/** Shortened name of SharingStarted's companion: a is Eagerly, b is Lazily. */
object A0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
