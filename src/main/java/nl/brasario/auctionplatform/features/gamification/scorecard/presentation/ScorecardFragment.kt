package nl.brasario.auctionplatform.features.gamification.scorecard.presentation

import adapters.NotificationAdapter
import androidx.lifecycle.lifecycleScope
import app.auction.dispatch.MultiLambda
import app.auction.ui.SuccessResult
import app.popup.ButtonItem
import app.popup.UserScoreCardItem
import app.popup.BadgeItem
import app.popup.ExpandableItem
import app.popup.RecentSectionItem
import app.popup.SeeMoreItem
import app.popup.SpinScoreCardItem
import app.popup.ToggleLambda
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.brasario.models.common.user.User
import gamification.Fact
import gamification.ScoreCard
import gamification.ScoreRank
import gamification.UserScorecard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import scorecard.Scorecard
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auction.ui.BaseFragment
import app.list.DividerDecoration
import app.observer.EventOnceObserver
import app.popup.SpinSectionAdapter
import app.ui.binding.SwipeListBinding
import dagger.hilt.android.AndroidEntryPoint
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig
import scorecard2.ScorecardAction
import scorecard2.ScorecardLambda
import scorecard2.ScorecardViewModel

@AndroidEntryPoint
class ScorecardFragment : BaseFragment(R.layout.swipe_list) {

    private lateinit var binding: SwipeListBinding

    val viewModel: ScorecardViewModel by viewModels()

    /**
     * The adapter belongs to the fragment, not the view, so the same instance is reused when the
     * view is recreated. ScorecardAction kind 2 builds it with this screen's refresh, spin, rules,
     * how-it-works and switch callbacks.
     */
    val prizeItems by lazy { ScorecardAction(this, 2).invoke() as SpinSectionAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here runs once per fragment instance, not again each time the view is recreated
        // from the back stack.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is inflated by the BaseFragment constructor, so this only binds to the
        // existing view. The call fails if swipe_list is not a data binding layout.
        binding = DataBindingUtil.bind<SwipeListBinding>(requireView())!!

        val context = requireContext()

        val decoration = DividerDecoration(context, null)
        binding.recyclerList.addItemDecoration(decoration)
        val adapter = NotificationAdapter()
        adapter.addDelegate(prizeItems)
        binding.recyclerList.adapter = adapter

        // A pull-to-refresh triggers the same reload as the initial load in onCreate.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // Observe states
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding.progressIndicator.isVisible = isLoading ?: false
        }

        // The participation switch's state after a change, with its message when the change failed.
        viewModel.errorState.observe(viewLifecycleOwner, EventOnceObserver { errorMessage ->
            ScorecardLambda(this, 1).invoke(errorMessage)
        })

        // The prizes fill the footer (ScorecardLambda kind 2).
        viewModel.userRepository.observe(viewLifecycleOwner) { prizes -> ScorecardLambda(this, 2).invoke(prizes) }

        // A loaded scorecard heads the list with the customer's points and, when a spin is allowed, the spin button;
        // its how-it-works row opens that screen with the scorecard's wheel (the adapter's how-it-works callback).
        viewModel.scorecardState.observe(viewLifecycleOwner) { result ->
            binding.swipeRefresh.isRefreshing = false
            val scorecard = (result as? SuccessResult)?.data as? Scorecard ?: return@observe
            viewLifecycleOwner.lifecycleScope.launch {
                val user = viewModel.appConfig.getUser().first() as User? ?: return@launch
                // The wheel is set up as animateSpin takes it: the reward balance, then the points a spin costs.
                val card = ScoreCard(scorecard.statusBalance, ScoreRank.PLAYER, scorecard.canSpinWheel, scorecard.rewards, scorecard.gamePrice)
                // The badges follow in a section that opens from its header ("achieved/total"), ending with "see more".
                val badges = scorecard.badges.takeIf { it.isNotEmpty() }?.let { badges ->
                    val subtitle = buildSpannedString {
                        bold { append(scorecard.achievedBadges.toString()) }
                        append("/")
                        color(prizeItems.color) { append(scorecard.totalBadges.toString()) }
                    }
                    Oa.b_2(ExpandableItem(2131231243, 2132018312, subtitle, ToggleLambda(prizeItems, 0)), prizeItems.firstExpanded).apply {
                        badges.forEach { addItem(BadgeItem(it, false)) }
                        addItem(SeeMoreItem(prizeItems.onClickSeeMore))
                    }
                }
                // The customer's facts follow in a section of their own, the prizes after the spin row.
                val facts = scorecard.facts.takeIf { it.isNotEmpty() }?.let { facts ->
                    Oa.b_2(ExpandableItem(2131231229, 2132018313, null, ToggleLambda(prizeItems, 1)), prizeItems.secondExpanded).apply {
                        addItem(RecentSectionItem(facts.map { Fact(it.name, it.icon, it.count.toString(), it.description, "") }))
                    }
                }
                val wheel = SpinTheWheelComponentConfig(scorecard.rewards, scorecard.gamePrice, scorecard.canSpinWheel)
                prizeItems.headerSection.I(listOfNotNull(UserScoreCardItem(UserScorecard(user, card), prizeItems.onClickSpin as MultiLambda), badges, facts,
                    SpinScoreCardItem(card, prizeItems.onClickSpin as MultiLambda), prizeItems.footerSection,
                    ButtonItem { prizeItems.onFirstToggle.invoke(wheel) }))
                // The participation switch shows the scorecard's own state.
                prizeItems.setSwitchItems(scorecard.notificationsEnabled, null)
            }
        }
    }
}
