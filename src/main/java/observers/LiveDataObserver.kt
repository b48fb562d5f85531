package observers

import androidx.lifecycle.Observer
import app.auction.ui.SuccessResult
import profile.ui.ProfileViewModel

/**
 * An observer of a view model's state, by kind. Kind 2 keeps the profile that
 * [ProfileViewModel.profileState] loaded in the saved state, from which the view model restores it.
 */
class LiveDataObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> if (value is SuccessResult) (target as ProfileViewModel).savedStateHandle.set("profile", value.data)
            else -> error("LiveDataObserver kind $kind")
        }
    }
}
