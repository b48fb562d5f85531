package sheet

import androidx.lifecycle.ViewModelProvider
import contactinfo.BaseBottomSheet
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of the complete-profile flow's number-exists sheet (its Hilt base HiltSheetFragment): the in-use sheet of
 * [BaseBottomSheet] (layout sheet_phone_number_in_use) under this flow's names. [showContent] shows the account that
 * holds the number; its login button goes to [navigateToMagicLink], "not now" to [onContinue]. The fragment's component
 * is the activity's fragment component, and its view models come from Hilt's factory.
 */
abstract class BaseSheetFragment : BaseBottomSheet(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    abstract fun navigateToMagicLink(phoneNumber: String?, email: String?)

    abstract fun onContinue()

    /** Fills the sheet's injected members (the Hilt base's own). */
    open fun inject() {}

    fun showContent(phoneNumber: String, email: String, tokenizedEmail: String) =
        setupViews(phoneNumber, email, tokenizedEmail)

    override fun sendResult(phoneNumber: String, tokenizedEmail: String) = navigateToMagicLink(phoneNumber, tokenizedEmail)

    override fun onNotNowClicked() = onContinue()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
