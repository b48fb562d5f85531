/*
 * Shows a list of suggestions for a text input. The input's text goes to the view model, and the
 * view model's state comes back as list items through the adapter. onCreate registers the
 * callbacks delegate with the adapter before any view exists. onViewCreated then binds the layout,
 * wires the list and starts observing. onDestroyView detaches the adapter from the list.
 */
package nl.brasario.auctionplatform.features.testscreen.brademex.presentation

import adapters.CompositeAdapter as NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import brademex.BradeMexCallbacks
import brademex.ListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.InputComponentBinding as FragmentTestCustomEpBinding
import app.list.DividerDecoration
import nl.brasario.auctionplatform.R
import app.auction.ui.BaseFragment

@AndroidEntryPoint
internal class TestScreenBradeMexFragment : BaseFragment(R.layout.fragment_test_custom_ep) {

    private val viewModel: ListViewModel by viewModels()

    private val adapter = NotificationAdapter()

    /**
     * Lazy, so the callbacks object is built from this fragment only on first use in onCreate.
     */
    private val entryPoint by lazy {
        BradeMexCallbacks(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so a recreated view does not register the
        // delegate a second time.
        adapter.addDelegate(entryPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(DataBindingUtil.bind<FragmentTestCustomEpBinding>(requireView())!!) {
            this.viewModel = this@TestScreenBradeMexFragment.viewModel
            this.suggestions.adapter = adapter
            // Without an item animator, list updates apply without change animations.
            this.suggestions.itemAnimator = null
            suggestions.addItemDecoration(DividerDecoration(requireContext(), null))
            // Each input change is passed to the view model as the new container prefix.
            input.inputListener = this@TestScreenBradeMexFragment.viewModel::setContainerPrefix
        }
        // Collect the view model's state in its own scope and map it to list items.
        with(viewModel) {
            stateFlow.asLiveData(viewModelScope.coroutineContext).map { toItems(it) }
        }.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so it is unhooked here; the
        // binding lookup may return null, hence the safe calls.
        DataBindingUtil.getBinding<FragmentTestCustomEpBinding>(requireView())?.suggestions?.adapter = null
        super.onDestroyView()
    }

}
