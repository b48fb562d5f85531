package app.testscreen

import com.brasario.models.user.testscreen.model.TestScreenSettings
import kotlinx.coroutines.CoroutineScope
import settings.TestScreenSettingsStore
import kotlin.coroutines.Continuation

/**
 * The environment change that TealiumEnvironmentLambda launches: stores the picked Tealium
 * environment in the test-screen settings (the store the view model's settings repository holds),
 * which the analytics configuration reads. The completion is the one the compiled form passes (null
 * for a new launch).
 */
class PhoneParseContinuation(
    private val viewModel: TestScreenSettingsViewModel,
    private val environment: TestScreenSettings.TealiumEnvironment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.settingsRepository.target as TestScreenSettingsStore).dataStore.updateData { it.copy(tealiumEnvironment = environment) }
    }
}
