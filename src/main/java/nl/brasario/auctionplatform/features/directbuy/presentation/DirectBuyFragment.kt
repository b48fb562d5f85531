/*
 * Shows the direct buy offer passed in the navigation arguments and keeps the layout in step with
 * the view model. onViewCreated fills the fixed parts once from the DirectBuy (price label,
 * surcharge, image and highest-bidder status), then starts observeLot with the same object.
 * Observers then handle the rest: error events swap the content for the error layout, the lot
 * state switches between loading and content and shows the payment UI once the lot is purchased,
 * the direct buy state sets button labels, colours and enablement, and payment events go to a
 * PaymentUiUpdater. Every observer is tied to viewLifecycleOwner, so it stops with the view.
 */
package nl.brasario.auctionplatform.features.directbuy.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import app.lotdetail.DirectBuyFragmentArgs
import app.lotdetail.LotViewModel
import app.lotdetail.LotState
import app.lotdetail.PaymentState
import app.lotdetail.PaymentUiUpdater
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ItemDetailBinding
import formatting.formatPrice
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import app.ui.resource.HtmlResource
import app.ui.resource.Resource
import views.setTextFrom

/**
 * Fragment that presents the direct buy option of a lot.
 */
@AndroidEntryPoint
class DirectBuyFragment : BaseFragment(R.layout.fragment_direct_buy) {

    /**
     * View model which loads the lot and holds the state of this screen.
     */
    val pageViewModel by viewModels<LotViewModel>()

    /**
     * Navigation arguments holding the direct buy to present.
     */
    val directBuyViewModel: DirectBuyFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion makes the screen fail at once if the view has no
        // ItemDetailBinding, instead of failing later on a null binding.
        val binding = DataBindingUtil.bind<ItemDetailBinding>(view)!!

        // Draw behind the system bars and let the layout handle the insets
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // requireView() returns the same view passed to this method, because onViewCreated only
        // runs after the view exists.
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), BottomSheetInsetListener(binding))

        // Set viewmodel to our view's.
        binding.viewModel = pageViewModel

        // Show the formatted direct buy price
        binding.secondButton.text = getString(
            R.string.item_detail_cta_direct_buy,
            formatPrice(directBuyViewModel.directBuy.price, requireContext())
        )

        // Start loading the lot
        pageViewModel.observeLot(directBuyViewModel.directBuy)

        // May be shown when a surcharge needs to be applied for buying directly.
        directBuyViewModel.directBuy.surchargeText?.let { surcharge ->
            binding.surchargeHtmlText.setTextFrom(HtmlResource(surcharge))
            // Without LinkMovementMethod, links in the HTML surcharge text are drawn but do not
            // react to taps.
            binding.surchargeHtmlText.movementMethod = LinkMovementMethod.getInstance()
        }

        // Copies the price label set above, so both buttons show the same text until the direct
        // buy state replaces them.
        binding.thirdButton.text = binding.secondButton.text
        binding.secondButton.setOnClickListener { pageViewModel.onDirectBuyClicked() }
        binding.firstButton.setOnClickListener { findNavController().navigateUp() }
        binding.closeButton.clipToOutline = true
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }

        binding.fourthButton.setOnClickListener { pageViewModel.onDirectBuyClicked() }
        binding.actionButton.setOnClickListener { pageViewModel.onDirectBuyClicked() }

        // Load the product image
        binding.iconImage.load(directBuyViewModel.directBuy.image)

        // A tap anywhere on the content scrolls the page back to its top.
        binding.contentLayout.setOnClickListener { binding.scrollView.smoothScrollTo(0, 0) }

        // Swallow the click
        binding.switchToggle.setOnClickListener { }

        // Show that the user has already the highest bid.
        if (directBuyViewModel.directBuy.highestBidder) {
            binding.statusText.text = getString(R.string.item_detail_status_highest)
            // The group is only ever shown in this method and never hidden again, so the status
            // stays for the life of the view.
            binding.errorGroup.isVisible = true
        }

        // Show errors
        pageViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            EventOnceObserver { error ->
                with(binding) {
                    scrollView.isVisible = false
                    loadingLayout.isVisible = false

                    errorLayout.isVisible = true
                    // The event payload must be a Resource, because the cast throws on any other
                    // type.
                    errorMessageText.setTextFrom(error as Resource)
                }
            }
        )
        // With a null lotUIModel the screen counts as loading, so the scroll view is hidden and
        // the loading layout is shown. Once a model arrives, the two are swapped.
        pageViewModel.stateLiveData.observe(viewLifecycleOwner) { state: LotUIModelState ->
            val isLoading = state.lotUIModel == null
            with(binding) {
                scrollView.isVisible = !isLoading
                loadingLayout.isVisible = isLoading
            }
            // The order is made: the screen tells that the product is being bought, with its payment's button.
            if (state.lotState == LotState.PURCHASED) PaymentUiUpdater(binding, 1).invoke(PaymentState.INITIAL)
        }
        binding.paymentButton.setOnClickListener { pageViewModel.pay() }

        pageViewModel.stateFlow.observe(viewLifecycleOwner) { state: DirectBuyState ->
            with(binding) {
                val activeColor: Int

                // This is true only for a Success whose buyButtonEnabled is true. A Success with
                // false, or any other state, gives false and leads to the "higher bid required"
                // label.
                val buttonEnabled = (state as? DirectBuyState.Success)?.lotUIModel?.buyButtonEnabled == true
                var buttonLabel = context?.getString(
                    if (buttonEnabled) R.string.item_detail_cta_buy_now
                    else R.string.item_detail_cta_higher_bid_required
                )
                val footerText: String

                // The enabled state sets both the button colour and whether the tax-excluded
                // footer is shown.
                if (buttonEnabled) {
                    activeColor = resources.getColor(R.color.primary_color, null)
                    footerText = getString(R.string.tax_excl)
                } else {
                    activeColor = resources.getColor(R.color.button_disabled_background_color, null)
                    footerText = ""
                }

                // A Success keeps secondButton enabled even when buying is disabled, and shows
                // "retry" after a failed transaction. Any other state clears and disables
                // secondButton, while thirdButton keeps its label.
                when (state) {
                    is DirectBuyState.Success -> {
                        if (state.lotUIModel.transactionFailed) {
                            buttonLabel = context?.getString(R.string.text_retry)
                        }

                        secondButton.text = buttonLabel
                        thirdButton.text = buttonLabel
                        secondButton.isEnabled = true
                        toggleButtonGroupEnabled(enabled = true)
                    }
                    else -> {
                        thirdButton.text = buttonLabel

                        secondButton.text = null
                        secondButton.isEnabled = false
                        toggleButtonGroupEnabled(enabled = false)
                    }
                }

                // actionButton follows buttonEnabled exactly, unlike secondButton, which is
                // enabled on every Success.
                actionButton.isEnabled = buttonEnabled
                secondButton.setBackgroundColor(activeColor)
                thirdButton.setBackgroundColor(activeColor)
                // An empty footer is skipped, so the footer keeps its last value when the button
                // becomes disabled.
                footerText.takeIf { it.isNotEmpty() }?.let { pageViewModel.footerText.set(it) }
            }
        }

        // EventOnceObserver hands each payment event to the updater only once.
        pageViewModel.eventLiveData.observe(
            viewLifecycleOwner,
            EventOnceObserver(PaymentUiUpdater(binding, 2)::invoke)
        )

        // Track the screen view
        pageViewModel.trackScreenView(directBuyViewModel.directBuy.auctionPath)
    }
}
