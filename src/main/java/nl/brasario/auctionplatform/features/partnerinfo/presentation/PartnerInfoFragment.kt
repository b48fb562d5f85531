/*
 * Shows a full-screen dialog with a partner's information, taken either from partner data passed
 * in the navigation arguments or fetched by creditor number through PartnerInfoViewModel. Hilt
 * support is wired in by hand through a FragmentComponentManager and Hilt's view-model factory.
 * Whenever partnerInfo changes, PartnerInfoBinder fills the layout, and a closeEvent, from the
 * toolbar button or from missing arguments, pops the back stack once per event.
 */
package nl.brasario.auctionplatform.features.partnerinfo.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.observer.ActionWrapper
import app.observer.EventOnceObserver
import logging.LoggerHolder
import app.partnerinfo.PartnerInfoFragmentArgs
import app.partnerinfo.PartnerInfoViewModel
import app.partnerinfo.PartnerInfoBinder
import app.partnerinfo.PartnerInfoBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class PartnerInfoFragment : DialogFragment(R.layout.partner_info_fragment), GeneratedComponentManager<Any> {

    // Hilt's part of the dialog: its component, and its view models through Hilt's factory.
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Makes the dialog use the full-screen theme instead of a floating dialog window.
     */
    override fun getTheme(): Int = R.style.Theme_App_FullScreen

    lateinit var binding: PartnerInfoBinding
    private val navArgs: PartnerInfoFragmentArgs by navArgs()
    private val partnerInfoViewModel: PartnerInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through data binding so the binding object, not only a plain view, is available
        // to the later steps.
        binding = DataBindingUtil.inflate(inflater, R.layout.partner_info_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            partnerInfoViewModel.handleCloseButton()
        }
        when {
            navArgs.partnerData != null -> navArgs.partnerData?.let {
                partnerInfoViewModel.partnerInfo.k(it)
            }
            navArgs.creditorNumber != null -> {
                // Copied to a local value so the null check applies to a stable value.
                val creditorNumber = navArgs.creditorNumber
                if (creditorNumber != null) {
                    partnerInfoViewModel.sendRequest(creditorNumber)
                }
            }
            else -> {
                // Neither partner data nor a creditor number was passed: close the screen
                LoggerHolder.logger.info()
                // This happens before the closeEvent observer below is registered.
                partnerInfoViewModel.closeEvent.k(ActionWrapper(Unit))
            }
        }
        partnerInfoViewModel.partnerInfo.observe(viewLifecycleOwner) {
            PartnerInfoBinder(this, 0).invoke(it)
        }

        // EventOnceObserver handles each close event once, so the back stack is popped once per
        // event.
        partnerInfoViewModel.closeEvent.observe(viewLifecycleOwner, EventOnceObserver {
            findNavController().popBackStack()
        })
        // These six fields of the partner block get LinkMovementMethod so links in their text
        // respond to taps.
        arrayOf(
            binding.partnerInfoBlock.account,
            binding.partnerInfoBlock.contactPerson,
            binding.partnerInfoBlock.telephone,
            binding.partnerInfoBlock.accountManager,
            binding.partnerInfoBlock.mobile,
            binding.partnerInfoBlock.email
        ).forEach {
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
