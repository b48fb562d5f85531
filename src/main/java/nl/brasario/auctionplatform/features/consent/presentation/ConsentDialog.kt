/*
 * Shows a full-screen consent prompt that the user cannot cancel, backed by its own
 * ConsentViewModel bound into the layout. The fragment also implements Hilt's component manager,
 * so its view model comes from Hilt's factory when the activity supports it. Once the view exists,
 * the dialog closes in three ways: on any view-model event, on confirm after saving preferences,
 * or on the settings button after marking the warning read.
 */
package nl.brasario.auctionplatform.features.consent.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import consent.ConsentViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.ui.binding.DialogConsentBinding
import app.ui2.UiUtils.Companion.setDebouncedClickListener
import nl.brasario.auctionplatform.R

/**
 * Dialog asking the user for consent. It cannot be cancelled by the user.
 */
@AndroidEntryPoint
class ConsentDialog : DialogFragment(R.layout.dialog), GeneratedComponentManager<Any> {
    /**
     * Scoped to this fragment and created through the defaultViewModelProviderFactory override
     * below.
     */
    private val viewModel: ConsentViewModel by viewModels()

    // Hilt's part (what its Gradle plugin gives an @AndroidEntryPoint fragment): the fragment's component, and its
    // view model through Hilt's factory in an activity that has a component (a Hilt activity).
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (activity is GeneratedComponentManager<*>) {
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        } else {
            // Used when the activity is not a GeneratedComponentManager, so the view model is
            // built without Hilt's factory.
            super.defaultViewModelProviderFactory
        }

    private lateinit var binding: DialogConsentBinding

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<DialogConsentBinding>(
            inflater,
            R.layout.dialog,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancel off, the back button and taps outside do nothing, and only the three paths
        // below close the dialog.
        isCancelable = false
        binding = DataBindingUtil.bind(view)!!

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            ui = viewModel
            // Lets links in the message text respond to taps.
            messageView.movementMethod = LinkMovementMethod.getInstance()
            // Any emitted value dismisses the dialog, and its content is not read.
            viewModel.events.observe(viewLifecycleOwner) {
                dismiss()
            }
            confirmButton.setOnClickListener {
                viewModel.savePreferences()

                dismiss()
            }
            btnSettings.setDebouncedClickListener {
                // Marks the warning read and closes without calling savePreferences.
                viewModel.setWarningConsentRead()

                dismiss()
            }
        }

    }
}
