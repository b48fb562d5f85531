package nl.brasario.auctionplatform.features.gamification.achievementdialog.presentation

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import brademex.FragmentComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base that Hilt's plugin gives the badge dialog (@AndroidEntryPoint): its component, its fields injected
 * when it attaches, its view models through Hilt's factory.
 */
abstract class Hilt_AchievementDialog(contentLayoutId: Int) : DialogFragment(contentLayoutId), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as FragmentComponentImpl).injectFragment(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
