/*
 * Bottom sheet that asks the user to confirm account deletion and reports the outcome. Clicks and
 * the confirmation switch go to the view model, and two flows come back: one drives button
 * enablement while loading and the other carries the delete state. On success it hands the email
 * to the navigator and closes itself; on error it shows the message in the sheet.
 */
package nl.brasario.auctionplatform.features.deleteaccount.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SwitchProgressBinding
import deleteaccount.ui.DeleteAccountViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.Navigator
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.deleteaccount.model.DeleteAccountState

@AndroidEntryPoint
class DeleteAccountSheet : BaseBottomSheet() {

    @Inject
    lateinit var navigator: Navigator

    val viewModel by viewModels<DeleteAccountViewModel>()

    lateinit var binding: SwitchProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_delete_account, container, false)

        isCancelable = true

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener {
            viewModel.onCloseClicked()
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.onCancelClicked()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.onDeleteAccountClicked()
        }

        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setToggleState(isChecked)
        }

        // The primary button is enabled only when not loading and the switch is checked, with the
        // switch read at the moment loading emits. For example, loading false with the switch on
        // enables it, while loading true disables both buttons.
        viewModel.loading.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { isLoading ->
            binding.primaryButton.isEnabled = !isLoading &&
                binding.toggleSwitch.isChecked

            binding.secondaryButton.isEnabled = !isLoading
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // flowWithLifecycle pauses collection while the view is below STARTED and resumes it
        // afterwards, so states are handled only while the sheet is visible.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            when (it) {
                is DeleteAccountState.Success -> {
                    navigator.launchDirectionsSafely(it.email)
                    dismiss()
                }

                is DeleteAccountState.Error -> {
                    // A null message sets empty text, which clears any earlier error.
                    binding.statusView.text = it.message
                }

                DeleteAccountState.Initial, DeleteAccountState.Loading -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
