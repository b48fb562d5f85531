/*
 * Shows the account screen as a list. A settings controller is added to a notification adapter as
 * a delegate. It receives the title, buyer and app version from this screen's view model, and the
 * lists from the activity-shared auction list view model. The list is rendered in the layout's
 * recycler view.
 */
package nl.brasario.auctionplatform.features.account.presentation

import app.account.AccountSettingsController
import app.account.AccountViewModel
import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.auctions.AuctionListViewModel
import app.auction.ui.BaseFragment
import androidx.databinding.DataBindingUtil as BindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ListScreenBaseBinding
import app.list.DividerDecoration
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class AccountFragment : BaseFragment(R.layout.fragment_account) {

	/**
	 * Scoped to the activity, so other fragments of that activity share this instance and its
	 * lists.
	 */
	private val sharedViewModel: AuctionListViewModel by activityViewModels()
	val viewModel: AccountViewModel by viewModels()

	private val adapter = NotificationAdapter()

	/**
	 * Built on first use, which happens in onCreate, with this fragment as its argument.
	 */
	val config: AccountSettingsController by lazy {
		AccountSettingsController(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The delegate is registered before the view exists, so the adapter already has it when
		// the recycler view gets it in onViewCreated.
		adapter.addDelegate(config)
	}

	override fun onStart() {
		super.onStart()
		sharedViewModel.screenStarted.value = Unit
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The layout must have been inflated through data binding as a ListScreenBaseBinding;
		// otherwise getBinding yields null and the !! throws.
		val binding = BindingUtil.getBinding<ListScreenBaseBinding>(requireView())!!
		binding.toolbar.setOnClickListener {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}

		with(viewModel) {
			// Observers follow the view lifecycle, so they stop when the view is destroyed and are
			// added again when it is recreated.
			title.observe(viewLifecycleOwner) { config.setTitle(it) }
			sharedViewModel.lists.observe(viewLifecycleOwner) { config.setList(it) }
			buyer.observe(viewLifecycleOwner) { config.setBuyer(it) }
			appVersion.observe(viewLifecycleOwner) { config.setVersion(it) }
		}

		binding.recyclerView.apply {
			adapter = this@AccountFragment.adapter
			addItemDecoration(DividerDecoration(requireContext(), null))
		}
	}
}
