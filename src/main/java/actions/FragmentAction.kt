package actions

import android.Manifest
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment

/** An action of a screen, by [kind]: 22 asks the map screen's location permissions. */
class FragmentAction(private val kind: Int, private val fragment: AuctionsMapFragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> fragment.permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            )
            else -> throw IllegalArgumentException("No fragment action of kind $kind")
        }
    }
}
