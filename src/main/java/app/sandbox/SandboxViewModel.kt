/*
 * Holds the debug screen's state as a StateFlow that starts at Loading and is set to Opened, with
 * the current time, when the view model is built.
 */
package app.sandbox

import androidx.lifecycle.ViewModel
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

sealed class SandboxState {
    object Loading : SandboxState()
    object Empty : SandboxState()
    data class Opened(val openedAt: Date) : SandboxState()
}

/** The sandbox debug screen: tells when it was opened. */
class SandboxViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<SandboxState>(SandboxState.Loading)
    val state: StateFlow<SandboxState> = mutableState

    init {
        // Runs during construction, so any collector starts from Opened, never Loading.
        mutableState.value = SandboxState.Opened(Date())
    }
}
