/*
 * Shows the focused auction in the map's detail panel. It shares the parent fragment's view model
 * and renders every auctionsState emission through a state handler bound to this fragment's
 * data-binding layout.
 */
package app.norbevex

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.auction.ui.BaseFragment
import app.ui.binding.AuctionBinding
import app.norbevex.AuctionsMapViewModel
import app.lotdetail.ViewStateHandler
import app.account.ClickHandler
import com.brasario.models.auction.map.MapAuction
import nl.brasario.auctionplatform.R

class MapAuctionDetailFragment : BaseFragment(R.layout.auction) {

    var auction: MapAuction? = null

    /**
     * With the parent fragment as owner, this fragment sees the same view model instance, and so
     * the same auctionsState, that the map fragment's callbacks update.
     */
    val viewModel by viewModels<AuctionsMapViewModel>(
        ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion requires the layout to have been inflated through data binding.
        val binding = DataBindingUtil.getBinding<AuctionBinding>(requireView())!!

        // The observation is tied to the view lifecycle, so it stops when this fragment's view is
        // destroyed.
        viewModel.auctionsState.asLiveData()
            .observe(viewLifecycleOwner, ViewStateHandler(this, binding))

        binding.clickArea.setOnClickListener(ClickHandler(26, this))

    }
}
