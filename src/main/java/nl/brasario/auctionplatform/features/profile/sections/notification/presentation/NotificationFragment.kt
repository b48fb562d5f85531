/*
 * Edits notification and marketing preferences in the profile graph. Switch clicks send the full
 * switch map to NotificationViewModel through updateValues, but the marketing and partner switches
 * ask for confirmation first when turned off. Subscriptions restored from the shared
 * ProfileViewModel seed the view model, and its subscriptionEvents are saved back through the
 * shared one. Each onResume rechecks the notification status, and a disabled result shows a dialog
 * that offers to open the system settings.
 */
package nl.brasario.auctionplatform.features.profile.sections.notification.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.auction.ui.BaseFragment
import app.observer.EventOnceObserver
import app.preferences.ProfileFragmentBinding
import app.profile.notification.NotificationViewModel
import profile.ui.ProfileViewModel
import app.ui.binding.NotificationSettingsBinding
import binding.BindingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.profile.notification.NotificationClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import crash.CrashReporter
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class NotificationFragment : BaseFragment(R.layout.notification_settings) {
    /**
     * Injected by Hilt; only its preferencesWrapper is used, and only from the save button.
     */
    @Inject
    lateinit var preferences: ProfileFragmentBinding
    @Inject
    lateinit var crashReporter: CrashReporter
    lateinit var binding: NotificationSettingsBinding

    val viewModel: NotificationViewModel by viewModels()

    val sharedViewModel: ProfileViewModel by navGraphViewModels(R.id.profile_graph) {
        defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = (BindingHelper.bind(requireView())!! as NotificationSettingsBinding).apply {
            viewModel = this@NotificationFragment.viewModel

            saveButton.setOnClickListener {
                // Save touches only the stored session flags, and only when a reset is pending: it
                // clears the reset-sessions and enough-sessions flags and sets the reset-bids
                // flag. Switch values are not sent here, because each switch click already sent
                // them.
                if (preferences.preferencesWrapper.getResetSessions()) {
                    preferences.preferencesWrapper.setResetSessions(false)
                    preferences.preferencesWrapper.setEnoughSessions(false)
                    preferences.preferencesWrapper.setResetBids(true)
                }
            }

            divider.setOnClickListener { }

            // isChecked already holds the new value here, so false means the user just turned it
            // off. Okay ("keep on") re-checks the switch and sends nothing; abort ("turn off") keeps
            // it off and sends the map. Turning it on is sent at once.
            marketingSwitch.setOnClickListener {
                if (!marketingSwitch.isChecked) {
                    showDialog(
                        title = getString(R.string.marketing_dialog_title),
                        message = getString(R.string.marketing_dialog_content),
                        okay = R.string.notification_dialog_keep,
                        onOkay = {
                            marketingSwitch.isChecked = true
                        },
                        onAbort = {
                            marketingSwitch.isChecked = false
                            this@NotificationFragment.viewModel.updateValues(getSwitches().toMap())
                        }
                    )
                } else {
                    marketingSwitch.isChecked = true
                    this@NotificationFragment.viewModel.updateValues(getSwitches().toMap())
                }
            }
            // Same confirm-on-turn-off flow as the marketing switch, with the partner texts.
            partnerSwitch.setOnClickListener {
                if (!partnerSwitch.isChecked) {
                    showDialog(
                        title = getString(R.string.partner_dialog_title),
                        message = getString(R.string.partner_dialog_content),
                        okay = R.string.notification_dialog_keep,
                        onOkay = {
                            partnerSwitch.isChecked = true
                        },
                        onAbort = {
                            partnerSwitch.isChecked = false
                            this@NotificationFragment.viewModel.updateValues(getSwitches().toMap())
                        }
                    )
                } else {
                    partnerSwitch.isChecked = true
                    this@NotificationFragment.viewModel.updateValues(getSwitches().toMap())
                }
            }

            // The remaining switches send the whole map on every click, with no confirmation.
            emailSwitch.setOnClickListener { this@NotificationFragment.viewModel.updateValues(getSwitches().toMap()) }
            pushSwitch.setOnClickListener { this@NotificationFragment.viewModel.updateValues(getSwitches().toMap()) }
            smsSwitch.setOnClickListener { this@NotificationFragment.viewModel.updateValues(getSwitches().toMap()) }
            optInSwitch.setOnClickListener { this@NotificationFragment.viewModel.updateValues(getSwitches().toMap()) }
            phoneSwitch.setOnClickListener { this@NotificationFragment.viewModel.updateValues(getSwitches().toMap()) }
        }

        // A null savedState or null subscriptions is skipped.
        sharedViewModel.savedState.observe(viewLifecycleOwner) { it?.getSubscriptions()?.let { viewModel.updateSubscriptionList(it) } }
        // Each subscription event from the view model is saved through the shared view model.
        viewModel.subscriptionEvents.observe(viewLifecycleOwner, EventOnceObserver {
            sharedViewModel.saveSubscriptions(it)
        })

        // Every true value shows a new dialog. With no onAbort there is no turn-off button, and
        // dismissing the dialog runs nothing.
        viewModel.notificationsDisabled.observe(viewLifecycleOwner) {
            if (it) {
                showDialog(
                    title = getString(R.string.notification_permission_title),
                    message = getString(R.string.notification_permission_message),
                    onOkay = { openNotificationPermission() }
                )
            }
        }

        viewModel.messages.observe(viewLifecycleOwner, EventOnceObserver { showMessage(it as Int) })
    }

    /**
     * Runs on every resume, so coming back from the system settings opened by
     * openNotificationPermission triggers a fresh check.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkNotificationStatus()
    }

    /** Asks the user to confirm: the [okay] button runs [onOkay]; "turn off", when there is [onAbort], runs it. */
    private fun showDialog(title: String, message: String, onOkay: () -> Unit, onAbort: (() -> Unit)? = null, okay: Int = android.R.string.ok) {
        // okay defaults to the platform OK string; the switch dialogs pass the keep label instead.
        val dialog = MaterialAlertDialogBuilder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(okay) { _, _ -> onOkay() }
        // Without onAbort there is no negative button and no cancel listener. With it, cancelling
        // by a back press or an outside tap runs onOkay, so for the marketing and partner switches
        // a dismissed dialog keeps the switch on.
        onAbort?.let { dialog.setNegativeButton(R.string.notification_dialog_turn_off) { _, _ -> it() }.setOnCancelListener { onOkay() } }
        dialog.show()
    }

    /** Opens the system's notification settings of the app (NotificationClickListener's action 0). */
    private fun openNotificationPermission() = NotificationClickListener(this, 0).onClick(null)
}
