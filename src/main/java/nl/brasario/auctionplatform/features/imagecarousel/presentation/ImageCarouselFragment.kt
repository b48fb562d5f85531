/*
 * Shows a list of images in a full-screen dialog through a pager and a gallery, both filled from
 * the navigation arguments in onViewCreated. The gallery delegate is created empty at construction
 * and added to the pager's composite adapter in onCreate. Once the view exists, it is given the
 * images, the items and a click handler. A page-change callback receives the image list, the
 * binding and the fragment, and a back-press callback is registered with the activity only while
 * the dialog is resumed. The Hilt component, context wrapper and view model factory are set up by
 * hand.
 */
package nl.brasario.auctionplatform.features.imagecarousel.presentation

import adapters.CompositeAdapter as DelegatingAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import carousel.CarouselBackPressedCallback
import carousel.CarouselPageChangeCallback
import carousel.ImageCarouselFragmentArgs
import carousel.ImageCarouselFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import gallery.ImageGalleryAdapter
import dagger.hilt.internal.GeneratedComponentManager
import items.ImageItem
import layouts.ImageCarouselBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ImageCarouselFragment : DialogFragment(), GeneratedComponentManager<Any> {
    private var componentContext: android.content.ContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    /**
     * Navigation arguments, whatever the name says: the image list and the start position are read
     * from it in onViewCreated.
     */
    private val viewModel by navArgs<ImageCarouselFragmentArgs>()
    private val adapter = DelegatingAdapter()
    /**
     * Created empty at construction so that it can be added as a delegate in onCreate, before
     * onViewCreated fills it.
     */
    private val carouselData: ImageGalleryAdapter

    init {
        carouselData = ImageGalleryAdapter().apply {
            images = emptyList()
        }
    }

    override fun getTheme() = 2132083052

    /**
     * Added in onResume and removed in onPause, so back presses reach it only while the dialog is
     * resumed, and it is never registered twice.
     */
    private val onBackPressedCallback = CarouselBackPressedCallback(this, 0)

    /**
     * Double-checked locking on the volatile field, so only one manager is ever created.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns null before attach unless the Hilt flag has disabled that; otherwise it returns the
     * wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ImageCarouselFragmentInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance, so recreating the view does not add the delegate
        // again.
        carouselData.let {
            adapter.addDelegate(it)
        }
    }

    /**
     * The returned view is the root of the binding, inflated without a parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ImageCarouselBinding.bind(inflater.inflate(2131558551, null, false)).root

    /**
     * Clones the inflater with a Hilt wrapper, so views inflated for this dialog get a context
     * tied to the fragment.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ImageCarouselBinding.bind(view)

        binding.run {
            pager.adapter = adapter
            btnClose.setOnClickListener { dismiss() }
            // A copy of the argument images; the pager items, the gallery and the tap lookup all
            // use this one list.
            val data = viewModel.images.toList()
            carouselData.images = data
            val carouselItems = data.map { ImageItem(it) }
            // The items are submitted and then a full refresh is requested, so the pager rebinds
            // every page.
            carouselData.submitItems(carouselItems)
            carouselData.notifyDataSetChanged()
            // A tap in the gallery moves the pager to that image's index in data, without
            // animation.
            gallery.onClickImage = { _, image ->
                pager.setCurrentItem(data.indexOf(image), false)
            }
            gallery.setData(data)
            pager.registerOnPageChangeCallback(
                CarouselPageChangeCallback(data, binding, this@ImageCarouselFragment),
            )

            if (viewModel.images.isNotEmpty()) {
                // The modulo wraps the start position into range, so position 7 with 5 images
                // opens page 2; the isNotEmpty check prevents a modulo by zero.
                pager.setCurrentItem(viewModel.position % viewModel.images.size, false)
            }

            // Pads the bottom of the root by the system-gesture inset (an inset of 48 px gives 48
            // px of padding) and returns the insets unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
                val bottomBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom
                root.setPadding(0, 0, 0, bottomBarInsets)
                insets
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * The Activity overload also runs on attach; the condition checked is true only when no
     * wrapper exists yet or when the wrapper's activity is this one, and the injected flag keeps
     * the component lookup to the first overload.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        a_2.h(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ImageCarouselFragmentInjector
        }
    }
}
