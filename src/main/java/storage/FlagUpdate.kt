package storage

import kotlin.coroutines.Continuation
import nl.brasario.auctionplatform.settings.model.HammerSettings

/** The settings update that stores the account choice [flag] (the settings' `useVavabidAccount`). */
class FlagUpdate(private val flag: Boolean, continuation: Continuation<*>?) : suspend (HammerSettings) -> HammerSettings {
    override suspend fun invoke(settings: HammerSettings): HammerSettings = settings.copy(useVavabidAccount = flag)
}
