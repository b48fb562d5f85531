package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment
import nl.brasario.auctionplatform.features.map.presentation.focusMarker

/**
 * A bottom sheet's callback; kind 1 is the map screen's sheet: hiding it (swiped away) clears the
 * focused auction.
 */
class SheetCallback(private val kind: Int, private val target: Any) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (kind == 1 && newState == BottomSheetBehavior.STATE_HIDDEN) {
            (target as AuctionsMapFragment).viewModel.focusMarker()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
