package app.testscreen2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auction.ui.BaseViewModel
import com.brasario.models.user.testscreen.model.HammerBradeMex
import com.brasario.models.user.testscreen.model.TestScreenSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.TestScreenSettingsStore

/**
 * The test screen's state that its pages share: the stored test-screen settings (with the recent
 * endpoints) and the choice of the endpoint in use.
 */
class TestScreenViewModel(private val settingsStore: TestScreenSettingsStore) : BaseViewModel() {

    val recentEps: LiveData<TestScreenSettings> = settingsStore.dataStore.data.asLiveData()

    /** Stores the endpoint as the one in use; it stays among the recent ones. */
    fun selectEndpoint(endpoint: HammerBradeMex) {
        viewModelScope.launch(Dispatchers.IO) {
            settingsStore.dataStore.updateData { it.copy(bradeMex = endpoint, recentEps = it.recentEps + endpoint) }
        }
    }
}
