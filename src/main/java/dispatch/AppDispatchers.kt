package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app's jobs run on: io for disk, network and location work. */
class AppDispatchers(@JvmField val io: CoroutineDispatcher = Dispatchers.IO)
