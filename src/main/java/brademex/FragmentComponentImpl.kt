/*
 * Gives fragments their dependencies and factories. injectFragment sets a fragment's public fields
 * according to its runtime type, and each value comes from a provider or a static builder of the
 * app component held in singletonComponent. Provider results are cast to the field's type, so a
 * provider of the wrong type fails at injection time with a ClassCastException. View model
 * factories are passed through unchanged from the activity component, while view components are
 * built from the app component alone. Both components are fixed at construction and never
 * reassigned.
 */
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
import androidx.fragment.app.Fragment
import app.analytics.Tracker
import app.auction.ui.FragmentBase
import app.crash.CrashReporter
import app.state.StoreHolder
import com.brasario.models.auction.category.Category
import navigation.Navigator
import nl.brasario.auctionplatform.features.alarm.presentation.AlarmFragment
import nl.brasario.auctionplatform.features.belsadex.presentation.BelsaDexFragment
import nl.brasario.auctionplatform.features.forcedupdate.presentation.ForcedUpdateFragment
import nl.brasario.auctionplatform.features.gallery.GalleryFragment
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment
import nl.brasario.auctionplatform.features.login.accountwelcome.AccountWelcomeFragment
import nl.brasario.auctionplatform.features.message.presentation.MessageFragment
import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment
import nl.brasario.auctionplatform.features.orderdetails.presentation.OrderDetailsFragment
import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment
import nl.brasario.auctionplatform.features.privacyandterms.presentation.PrivacyAndTermsFragment
import nl.brasario.auctionplatform.features.registration.magiclink.RegistrationMagicLinkFragment
import nl.brasario.auctionplatform.features.updatetime.presentation.UpdateTimeFragment
import nl.brasario.auctionplatform.features.gamification.qualifiogame.presentation.QualifioGameFragment
import nl.brasario.auctionplatform.features.profile.sections.notification.presentation.NotificationFragment
import app.preferences.ProfileFragmentBinding
import nl.brasario.auctionplatform.features.deleteaccount.presentation.DeleteAccountSheet
import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment
import navigation.FragmentRoutesTracker
import nl.brasario.auctionplatform.features.web.presentation.WebFragment
import theme.StringResolver

/**
 * A fragment's component (Hilt's FragmentComponent): the screens' injectors, with the app's component whose providers
 * they read; its view models come from its activity's component, and its views get view components.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityComponent: AppBindingsComponent,
) : BindingsHolder(singletonComponent), GeneratedComponent, FragmentComponent, HomeFragmentInjector, CategoryComponent,
    ImageCarouselFragmentInjector, DetailMarker, LoadingComponent, NorbeVexComponent, PersonalInfoComponent,
    BaseHiltBindingFragmentInjector, app.completeprofile.PhoneNumberExistSheetInjector, DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {

    /**
     * Fills the @Inject fields of a screen that has no injector of its own, from the app's component (the screens
     * with their own Hilt base inject themselves).
     */
    fun injectFragment(fragment: Fragment) {
        val app = singletonComponent
        // This check sits outside the when, so it adds to the per-screen step rather than
        // replacing it: a FragmentBase that also matches a branch below gets analytics and its
        // screen fields.
        if (fragment is FragmentBase) fragment.analytics = app.trackerProvider.get() as Tracker
        // The when has no else branch, so a fragment of an unlisted type is left untouched here,
        // and only the first branch its type matches runs.
        when (fragment) {
            is RegistrationMagicLinkFragment -> fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            is OrdersFragment -> {
                // The orders, alarm and account welcome screens all take their category from
                // allAuctionsProvider; this one also takes a crash reporter.
                fragment.category = app.allAuctionsProvider.get() as Category
                fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            }
            is WebFragment -> fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            is AlarmFragment -> fragment.category = app.allAuctionsProvider.get() as Category
            is GalleryFragment -> fragment.navigator = app.navigatorProvider.get() as Navigator
            is DeleteAccountSheet -> fragment.navigator = app.navigatorProvider.get() as Navigator
            is ProfileFragment -> fragment.tracker = FragmentRoutesTracker()
            is BelsaDexFragment -> fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            is MessageFragment -> fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            is AccountWelcomeFragment -> fragment.category = app.allAuctionsProvider.get() as Category
            is OrderDetailsFragment -> fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            is AlbeVexFragment -> fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            is JalviRioFragment -> fragment.stringResolver = app.repositoryProvider.get() as StringResolver
            is nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment ->
                fragment.themeProvider = app.repositoryProvider.get() as StringResolver
            is UpdateTimeFragment -> fragment.dateTimeChangedNotifier = app.filterProvider.get() as StoreHolder
            is PrivacyAndTermsFragment -> {
                fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
                // The URL source comes from a static builder on AppComponent given the app
                // component, not from a provider field, and the same holds for the game page and
                // website pages below.
                fragment.urlProvider = AppComponent.privacyPages(app)
            }
            is QualifioGameFragment -> fragment.viewModelHost = AppComponent.gamePage(app)
            is nl.brasario.auctionplatform.features.gamification.achievementdialog.presentation.AchievementDialog ->
                fragment.hammerUrlProvider = AppComponent.websitePages(app)
            is NotificationFragment -> {
                // A new ProfileFragmentBinding wraps the update prompt on each call, so a fragment
                // injected twice gets a fresh wrapper each time.
                fragment.preferences = ProfileFragmentBinding(AppComponent.updatePrompt(app))
                fragment.crashReporter = app.crashReporterProvider.get() as CrashReporter
            }
            is ForcedUpdateFragment -> fragment.viewModelFactory = app.crashReporterProvider.get() as CrashReporter
        }
    }

    /**
     * Returns exactly what the activity component returns, so fragments under this component add
     * nothing of their own to the view model factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    /**
     * Each call makes a new stateless anonymous builder.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        object : ViewWithFragmentComponentBuilder {
            // The view passed in is ignored, and the builder returns itself so that chained
            // view(...).build() calls still work.
            override fun view(view: View): ViewWithFragmentComponentBuilder = this
            // Each build makes a fresh ViewComponentImpl from the app component only, so views
            // under this fragment get nothing from the fragment or activity components through it.
            override fun build() = ViewComponentImpl(singletonComponent)
        }
}
