package nl.brasario.auctionplatform.features.registration.magiclink

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRegistrationMagicLinkBinding
import javax.inject.Inject
import app.registration.magiclink.RegistrationMagicLinkFragmentArgs
import app.registration.magiclink.RegistrationMagicLinkViewModel
import app.registration.magiclink.showStatusMessage
import nl.brasario.auctionplatform.R
import app.crash.CrashReporter

@AndroidEntryPoint
class RegistrationMagicLinkFragment : BaseFragment(R.layout.fragment_registration_magic_link) {

    private val viewModel: RegistrationMagicLinkViewModel by viewModels()
    private val navArgs: RegistrationMagicLinkFragmentArgs by navArgs()

    private lateinit var binding: FragmentRegistrationMagicLinkBinding

    @Inject
    protected lateinit var crashReporter: CrashReporter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view the base class inflated from the layout id. The `!!` fails at once if
        // that layout is not a data binding layout. Handing over the view model lets layout
        // expressions read its state.
        binding = DataBindingUtil.bind<FragmentRegistrationMagicLinkBinding>(view)!!
            .apply {
                this.viewModel = this@RegistrationMagicLinkFragment.viewModel
            }

        binding.buttonMenu.setOnClickListener { onMenuClicked() }
        binding.buttonCatalogue.setOnClickListener { onCatalogueButtonClicked() }
        binding.buttonFAQ.setOnClickListener { onFAQButtonClicked() }
        binding.buttonLogin.setOnClickListener { onLoginButtonClicked() }

        // Built from the navigation arguments each time the view is created, so the message also
        // returns after a view is recreated.
        viewModel.showStatusMessage(
            emailAddress = navArgs.mailAddress,
            tokenizedEmail = navArgs.tokenizedEmail,
        )

        // GONE rather than INVISIBLE, so the hidden login group takes no space.
        binding.groupLogin.visibility = if (navArgs.showLoginButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The menu buttons only forward to the included navigation menu view.
     */
    private fun onMenuClicked() {
        binding.layoutNavigationMenu.root.adjustMenu()

    }

    private fun onCatalogueButtonClicked() {
        binding.layoutNavigationMenu.root.onCatalogueButtonClicked()
    }

    private fun onFAQButtonClicked() {
        binding.layoutNavigationMenu.root.onFAQButtonClicked()
    }

    private fun onLoginButtonClicked() {
        binding.layoutNavigationMenu.root.onLoginButtonClicked()
    }
}
