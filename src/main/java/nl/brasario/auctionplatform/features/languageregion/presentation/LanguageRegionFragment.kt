/*
 * Wires a radio group screen to a DialogViewModel. Checked changes in the group go to a
 * CheckedChangeListener, the model's isEnabled flag drives the binding, and a Submit event from
 * the model pops this screen off the navigation stack.
 */
package nl.brasario.auctionplatform.features.languageregion.presentation

import app.ui.binding.AbstractRadioGroupBinding
import app.dialog.DialogViewModel
import app.category.CheckedChangeListener
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import app.auction.ui.BaseFragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageRegionFragment : BaseFragment(R.layout.languageregion_fragment) {
    val viewModel: DialogViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that already exists instead of inflating a second one; the !! throws if
        // this layout is not a data binding layout.
        val binding = DataBindingUtil.bind<AbstractRadioGroupBinding>(requireView())!!
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeListener(1, this))
        // distinctUntilChanged drops repeated equal values, so setIsEnabled runs only when the
        // flag really changes.
        viewModel.isEnabled.distinctUntilChanged().observe(viewLifecycleOwner) { binding.setIsEnabled(it as Boolean?) }
        viewModel.events.observe(viewLifecycleOwner, EventOnceObserver { handleDialogEvent(it as DialogEvent) })
    }

    private fun handleDialogEvent(event: DialogEvent) {
        when (event){
            DialogEvent.Submit -> findNavController().navigateUp()
        }
    }
}
