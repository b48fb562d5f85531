package brademex

import app.injection.AppComponent
import carousel.ImageCarouselFragmentInjector
import category.CategoryComponent
import home.HomeFragmentInjector

/** A fragment's component: the screens' injectors, with the app's component whose providers they read. */
class FragmentComponentImpl(@JvmField val singletonComponent: AppComponent) :
    HomeFragmentInjector, CategoryComponent, ImageCarouselFragmentInjector
