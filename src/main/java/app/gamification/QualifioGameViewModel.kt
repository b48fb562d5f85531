package app.gamification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ViewModelHost

/** The game screen's state: the address of the game's page, which the screen loads in its web view. */
class QualifioGameViewModel(host: ViewModelHost) : ViewModel() {
    val gameUrl: LiveData<String> = MutableLiveData(host.payload as String)
}
