/*
 * Shows a list of test screens driven by a settings view model. The adapter receives its callbacks
 * in onCreate. In onViewCreated the fragment binds the list and observes the view model's state.
 * It submits the screens only while the state's visible flag is set, and an empty list otherwise.
 * The companion provides a helper that shares text through the system chooser.
 */
package nl.brasario.auctionplatform.features.testscreen.presentation

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import databinding.TestScreenContainerFragmentBinding
import app.list.DividerDecoration
import app.testscreen.TestScreenFragmentBase
import app.testscreen.TestScreenCallbacks
import app.testscreen.TestScreenSettingsViewModel

internal class TestScreenContainerFragment : TestScreenFragmentBase() {

    /**
     * Left public, unlike the adapter, so code outside the class can reach the same view model.
     */
    val viewModel: TestScreenSettingsViewModel by viewModels()

    private val adapter = NotificationAdapter()

    /**
     * Lazy, so the callbacks are created from this fragment only when onCreate first needs them.
     */
    private val entryPoint: TestScreenCallbacks by lazy {
        TestScreenCallbacks(this)
    }

    companion object {
        /** Opens the system chooser to share [text] as plain text. */
        @JvmStatic
        fun shareText(fragment: TestScreenContainerFragment, text: String) {
            ShareCompat.IntentBuilder(fragment.requireContext())
                .setText(text)
                .setType("text/plain")
                .startChooser()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment instance, before any view or list exists.
        adapter.setDependency(entryPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TestScreenContainerFragmentBinding.bind(view)
        binding.suggestions.adapter = adapter
        binding.suggestions.itemAnimator = null
        binding.suggestions.addItemDecoration(DividerDecoration(requireContext(), null))

        viewModel.stateFlow.observe(viewLifecycleOwner) {
            // For example, a state with visible false submits an empty list and clears every row,
            // while visible true shows its test screens as given.
            adapter.submitList(if (it.props.visible) {
                it.testScreens
            } else {
                emptyList()
            })
        }
    }
}
