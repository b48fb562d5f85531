package app.auction.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import analytics.events.ClickEvent
import analytics.events.SocialFacebookEvent
import analytics.events.SocialGoogleEvent
import app.analytics.TrackingEvent
import com.google.android.material.snackbar.Snackbar
import app.ui.resource.Resource
import app.progress.LoadingDialog
import app.ui2.UiUtils
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import brademex.FragmentComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What the screens call on their base beside their layout: their data binding, messages, toasts
 * and the events they track.
 */
abstract class FragmentBase(contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    /** The app's analytics, set by the injection graph. */
    @JvmField
    @Inject
    var analytics: app.analytics.Tracker? = null

    // Hilt's part of each screen (what its Gradle plugin gives an @AndroidEntryPoint fragment): the fragment's
    // component, the injection of its fields when it attaches, and its view models through Hilt's factory, in an
    // activity that has a component (a Hilt activity).
    private var fragmentComponentManager: FragmentComponentManager? = null
    private var fieldsInjected = false

    override fun generatedComponent(): Any =
        (fragmentComponentManager ?: FragmentComponentManager(this).also { fragmentComponentManager = it }).generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!fieldsInjected && activity is GeneratedComponentManager<*>) {
            fieldsInjected = true
            (generatedComponent() as FragmentComponentImpl).injectFragment(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (activity is GeneratedComponentManager<*>) {
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }

    /** The view's data binding (bound on first use), with [block] applied to it. */
    inline fun <reified T : ViewDataBinding> viewBinding(block: T.() -> Unit = {}): T =
        (DataBindingUtil.getBinding<T>(requireView()) ?: DataBindingUtil.bind<T>(requireView())!!).apply(block)

    private val registeredAdapters = mutableListOf<RecyclerView.Adapter<*>>()

    /** An adapter kept by the screen across its views: the lists showing it let it go with their view. */
    fun registerAdapter(adapter: RecyclerView.Adapter<*>) {
        registeredAdapters.add(adapter)
    }

    override fun onDestroyView() {
        (view as? ViewGroup)?.let { detachAdapters(it) }
        super.onDestroyView()
    }

    private fun detachAdapters(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RecyclerView && child.adapter in registeredAdapters) child.adapter = null
            if (child is ViewGroup) detachAdapters(child)
        }
    }

    /** Goes where [directions] lead. */
    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    val toastContext: ToastContext
        get() = ToastContext(requireContext())

    fun trackEvent(event: Tracker.Event) {
        analytics?.trackEvent(event.event)
    }

    /** Shows a message at the bottom of the screen. */
    fun showMessage(@StringRes message: Int) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    /** Shows an error message (a text resource) at the bottom of the screen; none when there is no error. */
    fun showError(error: Any?) {
        val text = (error as? Resource)?.let { UiUtils.resolveText(it, requireContext()) } ?: return
        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()
    }

    private var loadingDialog: LoadingDialog? = null

    /** Shows the loading indicator over the screen while [isLoading] is true. */
    fun showLoading(isLoading: Any?) {
        if (isLoading == true) {
            loadingDialog = loadingDialog ?: LoadingDialog(requireContext()).also { it.show() }
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    class ToastContext(private val context: Context) {
        fun shortToast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

        fun shortToast(@StringRes text: Int) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

        fun longToast(@StringRes text: Int) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /** The screens' tracked events, each with what it sends. */
    object Tracker {
        enum class Event(val event: TrackingEvent) {
            LOGIN_SUBMIT(ClickEvent("Login", "LoginButtonNormal")),
            LOGIN_GOOGLE_SIGNIN_SUBMIT(SocialGoogleEvent.instance),
            LOGIN_FACEBOOK_SIGNIN_SUBMIT(SocialFacebookEvent.instance),
            GOOGLE_SIGN_IN(SocialGoogleEvent.instance),
            FACEBOOK_SIGN_IN(SocialFacebookEvent.instance),
        }
    }
}
