package nl.brasario.auctionplatform.features.gamification.achievementdialog.presentation

import app.achievement.AchievementDialogArgs
import app.achievement.AchievementDialogViewModel
import app.achievement.loadBadges
import app.achievement.updateBadges
import adapters.NotificationAdapter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.auctions.AuctionListViewModel
import com.brasario.models.user.gamification.scorecard.Badge
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ListProgressBinding
import host.ViewModelHost
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import app.popup.BadgeItem
import app.ui.resource.HtmlResource
import resource.LinkClickListener
import app.ui2.UiUtils.Companion.setTextFrom

/**
 * The [AchievementDialog] is a [DialogFragment] that displays [Badge]s.
 */
@AndroidEntryPoint
class AchievementDialog : Hilt_AchievementDialog(R.layout.dialog_achievement) {
    private val argsViewModel: AchievementDialogArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.ListProgressLoginDialog
    }

    /**
     * Get [AchievementDialogViewModel] with [viewModels] property delegate and scope it to this [AchievementDialog] class.
     */
    val achievementViewModel: AchievementDialogViewModel by viewModels()

    /**
     * Get [AuctionListViewModel] with [activityViewModels] property delegate and scope it to the activity.
     */
    private val sharedViewModel: AuctionListViewModel by activityViewModels()

    /**
     * The [NotificationAdapter] used for showing the [Badge]s.
     */
    private val adapter = NotificationAdapter()

    /**
     * The [HashMap] of [Badge]s to display with [Badge.id] as key.
     */
    @JvmField
    val badges = HashMap<String, Badge>()

    /**
     * Provides the url that is shown in the description.
     */
    @Inject lateinit var hammerUrlProvider: ViewModelHost

    /**
     * Update the items in the [adapter] based on the values set in the [badges] [HashMap].
     */
    fun updateBadgeList() {
        // The item order follows HashMap iteration, not the order the badges were added in.
        adapter.setItems(badges.map { (_, value) -> BadgeItem(value, true) })

        val list = badges.mapNotNull { it.value }

        // restart the job that handles the displayed badges
        achievementViewModel.resultFlow?.cancel()
        // Cancelling first keeps at most one updateBadges job running. The job lives in the
        // ViewModel scope, so it outlives this view until the ViewModel is cleared.
        achievementViewModel.resultFlow = achievementViewModel.viewModelScope.launch {
            achievementViewModel.updateBadges(list)
        }
    }

    /**
     * The [onCreateView] gets called immediately after [onCreate].
     * @param inflater The [LayoutInflater] which can be used to inflate a view.
     * @param container The [ViewGroup] the view is attached to, if any.
     * @param savedInstanceState The [Bundle], containing the previous state of the [DialogFragment].
     * @return The top [View] on the [DialogFragment].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ListProgressBinding>(inflater, R.layout.dialog_achievement, container, false)
        return binding.root
    }

    /**
     * Assigned in onViewCreated. Reading it earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListProgressBinding

    /**
     * The [onViewCreated] gets called immediately after [onCreateView].
     * @param view The top [View] on the [DialogFragment].
     * @param savedInstanceState The [Bundle], containing the previous state of the [DialogFragment].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // restart the job that loads the badges
        achievementViewModel.badgeFlow?.cancel()
        // Same cancel-then-launch rule, so recreating the view never leaves two loadBadges jobs
        // running at once.
        achievementViewModel.badgeFlow = achievementViewModel.viewModelScope.launch {
            achievementViewModel.loadBadges()
        }

        // Keying by id means a badge with an existing id replaces the earlier entry instead of
        // adding a duplicate.
        badges[argsViewModel.badge.id] = argsViewModel.badge

        DataBindingUtil.bind<ListProgressBinding>(view)!!.apply {
            binding = this
            // Tying binding expressions to the view lifecycle stops their LiveData updates once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            closeButton.setOnClickListener { dismiss() }

            // set the adapter of the list
            itemsList.setAdapter(this@AchievementDialog.adapter)

            actionButton.setOnClickListener { dismiss() }
        }

        // The site page the description links to.
        val title = getString(R.string.logo, hammerUrlProvider.networkUrls)
        binding.titleView.setTextFrom(HtmlResource(title))

        // make the links in the description clickable
        val description = binding.titleView
        description.movementMethod = LinkMovementMethod.getInstance()
        description.setOnClickListener(LinkClickListener(description, 0) { dismiss() })

        // Every emission rebuilds the adapter items and restarts the update job.
        sharedViewModel.visibleAuctions.observe(viewLifecycleOwner) {
            updateBadgeList()
        }

        achievementViewModel.durationLiveData.observe(viewLifecycleOwner) {
            // A duration change redraws all items without replacing the list.
            adapter.notifyDataSetChanged()
        }

        // The countdown's end (CountdownContinuation) closes the dialog.
        achievementViewModel.visibleLiveData.observe(
            viewLifecycleOwner,
            EventOnceObserver { dismiss() }
        )

        // update the current list
        updateBadgeList()
    }
}
