/*
 * Shows a full-screen, cancelable dialog of consent switches whose changes go straight into a
 * ConsentViewModel shared with the parent fragment. Each switch passes its new state to a setter
 * on that view model. The positive button calls savePreferences and then dismisses, while the
 * negative button only dismisses. Two LiveData observers feed the dialog: one pushes the stored
 * analytics consent back into the edits, and the other sets the two button labels from the dialog
 * state.
 */
package nl.brasario.auctionplatform.features.consent.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.consent2.ConsentDialogState
import app.consent2.ConsentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AuctionDetailActions as FragmentConsentDetailsDialogBinding
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import consent.ConsentData

@AndroidEntryPoint
class ConsentDetailsDialog : DialogFragment(R.layout.action_bar) {
    /**
     * Scoped to the parent fragment, so switch edits outlive this dialog and the parent sees them;
     * requireParentFragment throws if the dialog is not shown from a fragment.
     */
    private val viewModel: ConsentViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: FragmentConsentDetailsDialogBinding

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentConsentDetailsDialogBinding>(
            inflater,
            R.layout.action_bar,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true
        // Binds to the view already inflated in onCreateView instead of inflating a second copy.
        binding = DataBindingUtil.bind(view)!!

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // The header is a nested binding and needs its own lifecycle owner for its LiveData
            // expressions.
            header.apply {
                lifecycleOwner = viewLifecycleOwner
                ui = this@ConsentDetailsDialog.viewModel
            }
            header.essentialSwitch.setOnCheckChanged {
                viewModel.setEssentialConsentChanged(
                    it
                )
            }
            header.functionalSwitch.setOnCheckChanged {
                viewModel.setFunctionalConsentChanged(
                    it
                )
            }
            header.analyticsSwitch.setOnCheckChanged {
                viewModel.setAnalyticsConsentChanged(
                    it
                )
            }
            // The personalization switch feeds the marketing setter.
            header.personalizationSwitch.setOnCheckChanged {
                viewModel.setMarketingConsentChanged(
                    it
                )
            }
            positiveButton.setOnClickListener {
                // Saves before dismissing, using the values the switch listeners have set.
                viewModel.savePreferences()

                dismiss()
            }

            negativeButton.setOnClickListener {
                dismiss()
            }
            // The stored analytics consent (the analytics switch's data) is taken into the edits.
            viewModel.analyticsConsent.observe(viewLifecycleOwner) {
                viewModel.setAnalyticsConsentChanged((it as ConsentData).accepted)
            }

            viewModel.consentDialogState.observe(viewLifecycleOwner, EventOnceObserver {
                it as ConsentDialogState
                // A null button in the state leaves that label empty.
                binding.positiveButton.text = it.positiveButton?.text
                binding.negativeButton.text = it.negativeButton?.text
            })
        }
    }
}
