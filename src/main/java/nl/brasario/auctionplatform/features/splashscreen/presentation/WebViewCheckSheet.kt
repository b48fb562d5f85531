/*
 * Bottom sheet whose buttons act on the activity-shared SplashViewModel: a WebView update check,
 * an optional app update from the icon, clearing the host's animation listeners, and closing. The
 * binding is created in onCreateView, and onViewCreated relies on it when attaching listeners.
 */
package nl.brasario.auctionplatform.features.splashscreen.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.auction.ui.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetFragment
import app.ui.binding.ButtonImageBinding
import nl.brasario.auctionplatform.R
import app.startup.SplashViewModel

class WebViewCheckSheet : BottomSheetFragment() {

    private val viewModel: SplashViewModel by activityViewModels()
    private lateinit var binding: ButtonImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.il_button_image_layout,
            container,
            false,
        )
        // Back presses and outside taps do not close the sheet; only the tertiary button dismisses
        // it.
        isCancelable = false

        // Bound LiveData follows the view's lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the view's lifecycle, so the check is tied to this sheet's view.
        binding.primaryButton.setOnClickListener { viewModel.checkForWebViewUpdate(callerLifecycle = viewLifecycleOwner.lifecycle) }
        // Does nothing when the host is not a BaseActivity.
        binding.secondaryButton.setOnClickListener { (activity as? BaseActivity)?.clearAnimationListeners() }
        binding.iconView.setOnClickListener { viewModel.checkForUpdate(isForced = false) }
        binding.tertiaryButton.setOnClickListener { dismiss() }
    }
}
