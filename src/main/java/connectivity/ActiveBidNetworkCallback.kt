package connectivity

import android.net.ConnectivityManager
import android.net.Network
import galmelin.notification.refreshAllAuctionsTask
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService

/** Once the network is back, the active-bid service reads its lots again. */
class ActiveBidNetworkCallback(private val service: GalmeLinService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        service.coroutineScope.launch { service.refreshAllAuctionsTask() }
    }
}
