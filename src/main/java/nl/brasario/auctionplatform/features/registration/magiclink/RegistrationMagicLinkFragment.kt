/*
 * Shows the screen that follows sending a magic link. In onViewCreated it binds the layout to a
 * RegistrationMagicLinkViewModel and attaches four MagicLinkClickListener instances, which differ
 * only by an index. It then passes the mail address and tokenized mail from the navigation
 * arguments to showStatusMessage, and uses the showLoginButton argument to show or hide the login
 * group. The binding field is only set in onViewCreated, so it cannot be read before that.
 */
package nl.brasario.auctionplatform.features.registration.magiclink

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ViewModelProviderFactory as FragmentRegistrationMagicLinkBinding
import javax.inject.Inject
import app.registration.magiclink.MagicLinkClickListener
import app.registration.magiclink.RegistrationMagicLinkFragmentArgs
import app.registration.magiclink.RegistrationMagicLinkViewModel
import app.registration.magiclink.showStatusMessage
import nl.brasario.auctionplatform.R
import app.crash.CrashReporter

@AndroidEntryPoint
class RegistrationMagicLinkFragment : BaseFragment(R.layout.fragment_registration_magic_link) {

    val viewModel: RegistrationMagicLinkViewModel by viewModels()
    private val navArgs: RegistrationMagicLinkFragmentArgs by navArgs()

    lateinit var binding: FragmentRegistrationMagicLinkBinding

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind attaches to the view that BaseFragment already inflated from the layout id, and the
        // !! throws if that view has no binding. The view model is set first so that the layout
        // expressions can read it.
        binding = DataBindingUtil.bind<FragmentRegistrationMagicLinkBinding>(view)!!
            .apply {
                this.viewModel = this@RegistrationMagicLinkFragment.viewModel
            }

        // The login button goes to the mail screens, the menu button dials the auctioneer, the
        // catalogue and FAQ buttons open the two site pages.
        binding.buttonLogin.setOnClickListener(MagicLinkClickListener(this, 0))
        binding.buttonMenu.setOnClickListener(MagicLinkClickListener(this, 1))
        binding.buttonCatalogue.setOnClickListener(MagicLinkClickListener(this, 2))
        binding.buttonFAQ.setOnClickListener(MagicLinkClickListener(this, 3))

        viewModel.showStatusMessage(
            emailAddress = navArgs.mailAddress,
            tokenizedEmail = navArgs.tokenizedEmail,
        )

        // GONE takes the group out of the layout instead of leaving an empty gap, so when
        // showLoginButton is false the other views close up.
        binding.groupLogin.visibility = if (navArgs.showLoginButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
