@file:JvmName("Timing")

package timing

import time.ServerTimeSource

/** Milliseconds from the server's now until [epochMillis]; negative once it has passed. */
fun ServerTimeSource.remainingMillis(epochMillis: Long): Long = epochMillis - serverTime.time
