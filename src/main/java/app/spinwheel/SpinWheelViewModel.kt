package app.spinwheel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.category3.AnalyticsHolder
import app.observer.ActionWrapper
import scorecard.ScorecardRepository
import spin.SpinEvent

/**
 * The spin-the-wheel dialog: the wheel is filled from the customer's scorecard (reward balance, the points a spin
 * costs, whether a spin is allowed now); a spin-now tap opens the claim-win screen.
 */
class SpinWheelViewModel(private val repository: ScorecardRepository, @JvmField val analytics: AnalyticsHolder) : ViewModel() {
    val spinEvent = MutableLiveData<ActionWrapper<SpinEvent>>()
    val loadingState = MutableLiveData(false)
    val claimWinEvent = MutableLiveData<ActionWrapper<Unit>>()

    /** Busy while the scorecard loads. */
    suspend fun loadSpinItems() {
        loadingState.value = true
        try {
            val scorecard = repository.fetchScorecard()
            spinEvent.value = ActionWrapper(SpinEvent(scorecard.rewards, scorecard.gamePrice, scorecard.canSpinWheel))
        } finally {
            loadingState.value = false
        }
    }

    fun onSpinNowClicked() {
        claimWinEvent.value = ActionWrapper(Unit)
    }
}
