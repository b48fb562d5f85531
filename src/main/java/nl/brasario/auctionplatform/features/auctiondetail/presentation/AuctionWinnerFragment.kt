/*
 * Shows the auction winner as a dark dialog that reads its state from the parent fragment's view
 * model. The winner layout's own backgrounds are removed, the close button navigates up, and each
 * stateLiveData change goes to a WinnerStateObserver that holds the binding and this dialog.
 */
package nl.brasario.auctionplatform.features.auctiondetail.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auctiondetail.ui.AuctionDetailViewModel as AuctionViewModel
import app.auctiondetail.ui.WinnerStateObserver
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentAuctionWinnerBinding

@AndroidEntryPoint
class AuctionWinnerFragment : DialogFragment(R.layout.fragment_auction_winner) {

    /**
     * requireParentFragment scopes the view model to the parent, so this dialog shares the
     * parent's instance; it throws if there is no parent fragment.
     */
    val viewModel: AuctionViewModel by viewModels({ requireParentFragment() })

    override fun getTheme(): Int = R.style.Theme_AuctionPlatform_Material_Dark_Dialog

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentAuctionWinnerBinding.bind(view)

        binding.layoutWinner.let {
            it.root.background = null
            it.container.background = null
        }

        binding.closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(WinnerStateObserver(binding, this)::invoke))
    }
}
