package nl.brasario.auctionplatform.features.gamification.spinwheeldialog.presentation

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** The base that Hilt's plugin gives the spin-wheel dialog (@AndroidEntryPoint): its component, its view models through Hilt's factory. */
abstract class Hilt_SpinWheelDialog(contentLayoutId: Int) : DialogFragment(contentLayoutId), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
