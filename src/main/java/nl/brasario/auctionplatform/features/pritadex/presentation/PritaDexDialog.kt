/*
 * A dialog with a transparent theme that shows the view_image layout with three clickable views.
 * Each view gets a PritaDexClickListener with its own index of 0, 1 or 2. The dialog observes the
 * view model's promoState: Dismissed closes the dialog, and OpenLanguage navigates to the language
 * and region screen.
 */
package nl.brasario.auctionplatform.features.pritadex.presentation

import app.ui.binding.ViewImageBinding
import pritadex.PritaDexClickListener
import pritadex.PritaDexViewModel
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PritaDexDialog : DialogFragment(R.layout.view_image) {
    val viewModel: PritaDexViewModel by viewModels()
    private lateinit var binding: ViewImageBinding

    override fun getTheme() = R.style.Theme_Dialog_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates through DataBindingUtil so that binding is assigned before onViewCreated uses
        // it; the lateinit field throws if it is read earlier.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_image, container, false)
        // Lets any LiveData bound in the layout update only while the dialog's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(PritaDexClickListener(this, 0))
        binding.firstView.setOnClickListener(PritaDexClickListener(this, 1))
        binding.secondView.setOnClickListener(PritaDexClickListener(this, 2))
        viewModel.promoState.observe(viewLifecycleOwner, EventOnceObserver { handlePromoState(it as DialogState) })
    }

    private fun handlePromoState(state: DialogState) {
        when (state) {
            DialogState.Dismissed ->
                dismissAllowingStateLoss()

            DialogState.OpenLanguage ->
                findNavController().navigate(PritaDexDialogDirections.actionPritaDexDialogToLanguageRegionFragment())
        }
    }
}
