/*
 * Shows the forced-update screen, with a message naming the app and a button handled by
 * ClickHandler. ViewModel dialog and update-progress events reach their callbacks through
 * EventOnceObserver wrappers. The ViewModel is created through the public Lazy field, so outside
 * code reading forcedUpdateViewModel and the private viewModel delegate get the same instance. A
 * back-press callback is added for each new view and removed when that view is destroyed.
 */
package nl.brasario.auctionplatform.features.forcedupdate.presentation

import app.ui.actions.UiActionLambda
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.carousel.BackPressCallback
import app.auction.ui.BaseFragment
import app.account.ClickHandler
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import databinding.ForcedUpdateFragmentBinding
import app.observer.EventOnceObserver
import app.forcedupdate.ForcedUpdateFragmentArgs
import app.forcedupdate.ForcedUpdateViewModel
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import app.startup.SplashViewModel
import F7.f_2 as AppUpdateManager
import viewcallbacks.BindingCallback

@AndroidEntryPoint
class ForcedUpdateFragment : BaseFragment(R.layout.forced_update_fragment)
{

    @Inject lateinit var viewModelFactory: CrashReporter
    @Inject lateinit var dependencyFactory: AppUpdateManager

    @JvmField val forcedUpdateViewModel: Lazy<ForcedUpdateViewModel> = viewModels()
    private val viewModel: ForcedUpdateViewModel by forcedUpdateViewModel

    private val sessionViewModel: SplashViewModel by activityViewModels()

    private val args by navArgs<ForcedUpdateFragmentArgs>()

    private val backPressedCallback = BackPressCallback(this, 5)

    override fun onDestroyView()
    {
        // The callback object lives as long as the fragment, so it is detached here and added
        // again by the next onViewCreated.
        backPressedCallback.remove()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The with block returns the binding itself so it can be handed to the progress callback
        // below.
        val binding = with(ForcedUpdateFragmentBinding.bind(view)) {
            message.text = getString(R.string.forced_update_msg, getString(R.string.app_name_revised))

            button.setOnClickListener(ClickHandler(8, this@ForcedUpdateFragment))

            this
        }

        viewModel.dialogUiState.observe(viewLifecycleOwner, EventOnceObserver(UiActionLambda(23, this)))

        viewModel.updateProgressUiState.observe(viewLifecycleOwner, EventOnceObserver(BindingCallback(binding, 9, this)))

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

}
