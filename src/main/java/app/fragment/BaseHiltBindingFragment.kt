/*
 * Provides a Hilt-aware base fragment for a screen built on the recycler layout. It wraps the host
 * context and each layout inflater in Hilt's fragment context wrapper, creates the fragment
 * component lazily, and binds the layout's three required views once the view exists. Each attach
 * sets up the wrapper first and then starts injection, which runs once per instance. Once the
 * views are bound, the shared adapter is set on the list, pull-to-refresh is turned off and a
 * scroll elevation listener is added.
 */
package app.fragment

import adapters.NotificationAdapter as RecyclerListAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.auction.ui.BaseFragment
import app.search.ScrollElevationListener
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import databinding.FragmentRecyclerBinding
import nl.brasario.auctionplatform.R

abstract class BaseHiltBindingFragment : BaseFragment(R.layout.fragment_recycler), GeneratedComponentManager<Any> {
    /**
     * The wrapped context that getContext returns. It is built once by initComponentManager and
     * never replaced afterwards.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes the holder to
     * other threads only after it is fully assigned.
     */
    @Volatile
    private var componentHolder: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Holds FragmentGetContextFix's result. While it is true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    private var injected = false
    /**
     * Stops inject from fetching the component again when onAttach runs more than once.
     */
    var injectStarted = false
    lateinit var binding: FragmentRecyclerBinding
    val adapter = RecyclerListAdapter()

    override fun getContext(): Context? {
        // With no base context and the flag false (before attach, or after detach), this returns
        // null instead of building a wrapper around null.
        if (super.getContext() == null && !injected) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    open fun inject() {
        if (!injectStarted) {
            injectStarted = true
            generatedComponent() as BaseHiltBindingFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Id of the first required view that is missing, reported in the exception below
        var missingId = 2131362338
        val shadowView = ViewBindings.findChildViewById<View>(view, 2131362338)
        if (shadowView != null) {
            missingId = 2131362727
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362727)
            if (recyclerView != null) {
                missingId = 2131363189
                val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131363189)
                if (swipeRefreshLayout != null) {
                    // The root view must be a FrameLayout; any other root type makes this cast
                    // throw.
                    binding = FragmentRecyclerBinding(view as FrameLayout, shadowView, recyclerView, swipeRefreshLayout)
                    (binding.swipeRefreshLayout as SwipeRefreshLayout).isEnabled = false
                    (binding.recyclerView as RecyclerView).adapter = adapter
                    (binding.recyclerView as RecyclerView).addOnScrollListener(ScrollElevationListener(this, 2))
                    return
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the view that
        // was looked up last.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentManager
        // If a wrapper already exists, it must belong to this same activity. A fragment attached
        // again to another activity fails this check.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        initComponentManager()
        inject()
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked check avoids taking the lock once the holder
        // exists, and the locked check stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    private fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Evaluated once, together with the wrapper, from the base context at first attach.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater receive the Hilt fragment wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
