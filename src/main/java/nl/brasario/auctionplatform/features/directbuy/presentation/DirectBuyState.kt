package nl.brasario.auctionplatform.features.directbuy.presentation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.lotdetail.LotState
import app.ui.binding.ItemDetailBinding

/** The direct buy's lot as the screen shows it: whether it can be bought now, and whether the last purchase failed. */
data class LotUIModel(val transactionFailed: Boolean, val buyButtonEnabled: Boolean = false)

/** The screen's lot (null while it loads) and where its purchase stands. */
data class LotUIModelState(val lotUIModel: LotUIModel?, val lotState: LotState)

/** The direct buy for the current user: the lot for a signed-in user, else none. */
sealed class DirectBuyState {
    data class Success(val lotUIModel: LotUIModel) : DirectBuyState()

    object Unavailable : DirectBuyState()

    companion object {
        /** A signed-in user may buy a loaded lot once the switch is on, while no purchase of it runs. */
        fun of(signedIn: Boolean, switchOn: Boolean, state: LotUIModelState): DirectBuyState {
            val model = state.lotUIModel
            return if (signedIn && model != null) Success(model.copy(buyButtonEnabled = switchOn && state.lotState != LotState.LOADING))
            else Unavailable
        }
    }
}

/** Keeps the close button below the status bar and the error group above the navigation bar. */
class BottomSheetInsetListener(private val binding: ItemDetailBinding) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val closeButtonParams = binding.closeButton.layoutParams as ViewGroup.MarginLayoutParams
        closeButtonParams.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        binding.closeButton.layoutParams = closeButtonParams
        val errorGroupParams = binding.errorGroup.layoutParams as ViewGroup.MarginLayoutParams
        errorGroupParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        binding.errorGroup.layoutParams = errorGroupParams
        return WindowInsetsCompat.CONSUMED
    }
}

/** Enables or disables the buttons of the binding's button group. */
fun ItemDetailBinding.toggleButtonGroupEnabled(enabled: Boolean) {
    group.referencedIds.forEach { root.findViewById<View>(it).isEnabled = enabled }
}
