/*
 * Shows the profile as a column of expandable sections, with the progress bar, delete button,
 * snackbars and navigation driven by ProfileViewModel's LiveData. onViewCreated binds the view and
 * makes each section animate its layout change before it toggles. It then registers observers and
 * calls loadProfile. After that it applies the fragment arguments: a deeplink key expands its
 * section, listed section ids expand, and a scroll offset is restored. The companion helper reads
 * this fragment's binding, so it needs onViewCreated to have run first.
 */
package nl.brasario.auctionplatform.features.profile.presentation

import app.auction.ui.BaseFragment
import app.auction.ui.Loading
import app.auction.ui.SuccessResult
import app.ui.binding.ExpandableFormViewModel
import app.observer.EventOnceObserver
import navigation.FragmentRoutesTracker
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.brasario.components.ui.expandablesection.ExpandableSectionComponent
import com.brasario.models.user.profile.UserProfile
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import profile.ui.ProfileViewModel
import navigation.Navigator
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
internal class ProfileFragment : BaseFragment(2131558571) {

    @Inject lateinit var tracker: FragmentRoutesTracker

    lateinit var binding: ExpandableFormViewModel

    @JvmField var navigator: Navigator? = null

    @JvmField val viewModelDelegate = viewModels<ProfileViewModel>(
        ownerProducer = { this },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val viewModel by viewModelDelegate

    private val lazyRef by lazy {
        WeakReference(binding.root)
    }

    // Deeplink section keys mapped to the view ids of their expandable sections
    private val sectionIds = mapOf(
        Pair("personal-data", 2131362957),
        Pair("contact-info", 2131362244),
        Pair("password", 2131362334),
        Pair("delivery-address", 2131361958),
        Pair("notifications", 2131362883),
        Pair("newsletters", 2131362868),
        Pair("nightmode", 2131363229)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ExpandableFormViewModel.bind(view)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Only direct children that are ExpandableSectionComponent get the listener, so nested
        // sections are not reached.
        binding.expandableSectionContainer.children.filterIsInstance<ExpandableSectionComponent>().forEach { section ->
            section.setOnPreToggleListener { excludeTextInputFromScroll(this) }
        }

        // The delete button shows for a customer's full profile and opens the delete-account sheet.
        val deleteAccount = view.findViewById<View>(R.id.btn_delete_account)
        deleteAccount.setOnClickListener { findNavController().navigate(R.id.delete_account_fragment) }

        viewModel.profileState.observe(viewLifecycleOwner) {
            binding.progressIndicator.isVisible = it is Loading
            // Any state other than a SuccessResult carrying a UserProfile, including Loading,
            // hides the button.
            deleteAccount.isVisible = (it as? SuccessResult)?.data is UserProfile
        }

        binding.errorView.retryButton.setOnClickListener { viewModel.retryLoading() }

        binding.logout.setOnClickListener { viewModel.logout() }

        // A section that shows or hides a part sends Unit: the next layout change is animated.
        viewModel.actions.observe(viewLifecycleOwner, EventOnceObserver { message: Any ->
            if (message == Unit) excludeTextInputFromScroll(this)
            else Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_LONG).show()
        })

        viewModel.loadProfile()

        // A null destination is ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventOnceObserver { destination ->
            destination?.let { tracker.navigateToTarget(it, findNavController()) }
        })

        arguments?.getString("deeplinkFragmentSection")?.let { expandSection(it) }

        // An id that is not found under the root is skipped; found sections toggle once laid out,
        // the same way deeplinks do.
        arguments?.getIntArray("ExtraExpandedSections")?.let { expandedSectionIds ->
            expandedSectionIds.forEach { id ->
                binding.root.findViewById<ExpandableSectionComponent>(id)?.doOnLayout {
                    (it as ExpandableSectionComponent).toggle(false)
                }
            }
        }

        // getInt returns 0 when the key is absent, so this always runs and an absent value scrolls
        // to the top. post defers the scroll until after the current layout pass.
        arguments?.getInt("ScrollViewsScroll")?.let { scrollToView ->
            binding.scrollContainer.post { binding.scrollContainer.scrollTo(0, scrollToView) }
        }
    }

    /**
     * An unknown key, or a mapped id not found under the root, ends the call silently.
     */
    private fun expandSection(sectionId: String) {
        val sectionViewId = sectionIds[sectionId] ?: return
        val section = binding.root.findViewById<ExpandableSectionComponent>(sectionViewId) ?: return

        // doOnLayout runs at once if the section is already laid out; otherwise it runs after its
        // next layout.
        section.doOnLayout { (it as ExpandableSectionComponent).toggle(false) }
    }

    companion object {
        // Animates the next layout change of the scroll content, leaving text inputs out of the transition
        @JvmStatic
        fun excludeTextInputFromScroll(fragment: ProfileFragment) {
            val transition = AutoTransition().excludeTarget(TextInputLayout::class.java, true)
            // beginDelayedTransition records the container's current state and animates toward the
            // next frame's changes, so it must run before the section changes, as the pre-toggle
            // listener does.
            TransitionManager.beginDelayedTransition(fragment.binding.scrollContainer, transition)
        }
    }
}
