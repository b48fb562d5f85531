package brademex

import app.auctiondetail.ui.DetailMarker
import app.fragment.BaseHiltBindingFragmentInjector
import app.injection.AppBindingsComponent
import app.injection.AppComponent
import app.injection.BindingsHolder
import app.injection.ViewComponentImpl
import app.norbevex.NorbeVexComponent
import app.profile.loading.LoadingComponent
import app.profile.personalinfo.PersonalInfoComponent
import android.view.View
import carousel.ImageCarouselFragmentInjector
import category.CategoryComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import home.HomeFragmentInjector

/**
 * A fragment's component (Hilt's FragmentComponent): the screens' injectors, with the app's component whose providers
 * they read; its view models come from its activity's component, and its views get view components.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityComponent: AppBindingsComponent,
) : BindingsHolder(singletonComponent), GeneratedComponent, FragmentComponent, HomeFragmentInjector, CategoryComponent,
    ImageCarouselFragmentInjector, DetailMarker, LoadingComponent, NorbeVexComponent, PersonalInfoComponent,
    BaseHiltBindingFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        object : ViewWithFragmentComponentBuilder {
            override fun view(view: View): ViewWithFragmentComponentBuilder = this
            override fun build() = ViewComponentImpl(singletonComponent)
        }
}
