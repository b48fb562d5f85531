/*
 * Shows the notification list and keeps it in step with InboxViewModel. onCreate adds
 * loadStateAdapter to the adapter and, if a messageId navigation argument is present, sends it to
 * viewModel.messages. onViewCreated then wires the toolbar, swipe-to-refresh, swipe-to-delete and
 * list to the ViewModel. It observes three ViewModel sources: the notification stream fills the
 * adapter, resultState drives the refresh spinner, and messages events reach openMessage through
 * an EventOnceObserver. Each new view starts a fetch with fetchNotifications(true).
 */
package nl.brasario.auctionplatform.features.inbox.presentation

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import app.auction.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.AuctionHeaderItem
import app.list.DividerDecoration
import app.observer.ActionWrapper
import app.observer.EventOnceObserver
import app.inbox.InboxFragmentArgs
import app.inbox.InboxMenuListener
import app.inbox.InboxViewModel
import app.inbox.SwipeToDeleteCallback
import inboxdata.notifications
import messages.CollectionItem
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class InboxFragment : BaseFragment(R.layout.fragment_inbox) {

    val viewModel by viewModels<InboxViewModel>()
    private val navArgs by navArgs<InboxFragmentArgs>()

    val adapter = NotificationAdapter()
    /**
     * The lambdas read viewModel only when they run, so creating this item during construction
     * does not touch the ViewModel before the fragment is attached.
     */
    private val loadStateAdapter = CollectionItem({ viewModel.openNotification(it) }, { viewModel.fetchNotifications(false) })

    /**
     * This is lazy because requireContext throws before attach; its first read is in
     * onViewCreated. The swiped adapter position is mapped back to a notification, which is then
     * deleted through the ViewModel.
     */
    private val swipeCallback: SwipeToDeleteCallback by lazy {
        SwipeToDeleteCallback(this@InboxFragment.requireContext()) { position ->
            val notification = adapter.getNotification(position)
            viewModel.deleteNotification(notification)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so the item is added once per fragment
        // instance even when the view is recreated.
        adapter.add(loadStateAdapter)

        // A message id passed in arrives in messages, which onViewCreated observes and forwards to
        // openMessage.
        navArgs.messageId?.let { messageId ->
            viewModel.messages.k(ActionWrapper(messageId))
        }

        // the arguments are handled once, so they are cleared afterwards
        arguments?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuctionHeaderItem.bind(view).run {
            toolbar.setOnMenuItemClickListener(InboxMenuListener(this@InboxFragment))
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerDecoration(this@InboxFragment.requireContext(), null))
            // A separate InboxMenuListener instance also handles pull-to-refresh.
            swipeRefreshLayout.setOnRefreshListener(InboxMenuListener(this@InboxFragment))

            ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView)

            // Observers use viewLifecycleOwner so they are dropped with each view and not
            // duplicated when it is recreated.
            viewModel.resultState.observe(viewLifecycleOwner) { isRefreshing ->
                swipeRefreshLayout.isRefreshing = isRefreshing
            }

            viewModel.collection.notifications().asLiveData().observe(viewLifecycleOwner) { commentCollection ->
                adapter.update(commentCollection)
                // Any new collection also stops the spinner, independently of resultState.
                swipeRefreshLayout.isRefreshing = false
            }

            viewModel.messages.observe(viewLifecycleOwner, EventOnceObserver { messageId ->
                viewModel.openMessage(messageId)
            })

            // This passes true; the retry from loadStateAdapter passes false.
            viewModel.fetchNotifications(true)
        }
    }
}
