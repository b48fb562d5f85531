/*
 * Shows three customer service rows (conversations, FAQ and language) and forwards their taps to
 * the view model. Each row is a view in the bound layout whose text and visibility follow its own
 * LiveData of row state, so the view model alone decides which rows appear and what they say.
 * Listeners and observers are wired on each view creation and observe with the view lifecycle, so
 * they stop when the view is destroyed.
 */
package nl.brasario.auctionplatform.features.customerservice.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import customerservice.CustomerServiceRowState
import chat.faq.CustomerServiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FrameContentBinding
import nl.brasario.auctionplatform.R
import app.auction.ui.BaseFragment

@AndroidEntryPoint
class CustomerServiceFragment : BaseFragment(R.layout.frame_content) {
    private val viewModel by viewModels<CustomerServiceViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view that already exists instead of inflating a new one, so the listeners
        // below act on the views actually on screen.
        val binding = DataBindingUtil.bind<FrameContentBinding>(requireView())!!

        with(binding) {
            actionView.setOnClickListener {
                viewModel.onConversationsClicked()
            }

            subtitleView.setOnClickListener {
                viewModel.onFaqClicked()
            }

            captionView.setOnClickListener {
                viewModel.onLanguageClicked()
            }

            viewModel.conversationsState.observe(viewLifecycleOwner) {
                // Visible sets the row text from the state value and then shows the row; Hidden
                // only hides the row and leaves its old text in place.
                when (it) {
                    is CustomerServiceRowState.Visible -> {
                        actionView.setText(it.value)
                        actionView.isVisible = true
                    }
                    CustomerServiceRowState.Hidden -> {
                        actionView.isVisible = false
                    }
                }
            }

            viewModel.faqState.observe(viewLifecycleOwner) {
                when (it) {
                    is CustomerServiceRowState.Visible -> {
                        subtitleView.setText(it.value)
                        subtitleView.isVisible = true
                    }
                    CustomerServiceRowState.Hidden -> {
                        subtitleView.isVisible = false
                    }
                }
            }

            viewModel.languageState.observe(viewLifecycleOwner) {
                when (it) {
                    is CustomerServiceRowState.Visible -> {
                        captionView.setText(it.value)
                        captionView.isVisible = true
                    }
                    CustomerServiceRowState.Hidden -> {
                        captionView.isVisible = false
                    }
                }
            }
        }
    }
}
