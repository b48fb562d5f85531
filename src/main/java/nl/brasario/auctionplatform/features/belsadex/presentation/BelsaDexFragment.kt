/*
 * Shows a promo screen that lists offers from the view model's promoToShow flow in a recycler
 * view, and sets a custom status bar color while its view exists. The close and decline controls
 * report a click and navigate up. The primary button records the promo checked date and then asks
 * for notifications. On API 33 and above it requests POST_NOTIFICATIONS, where a grant restarts
 * the view model and a denial opens system settings; on older versions it opens settings directly.
 * onResume checks whether notifications are enabled, so the return from the settings screen also
 * restarts the view model and tracks the enable action.
 */
package nl.brasario.auctionplatform.features.belsadex.presentation

import analytics.events.EnablePushNowAction
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.auction.ui.BaseFragment
import app.belsadex.BelsaDexClickListener
import com.google.android.material.snackbar.Snackbar
import adapters.NotificationAdapter as GroupAdapter
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CardListBinding as NotificationPromoFragmentBinding
import extensions.setStatusBarColor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.belsadex.BelsaDexViewModel as NotificationFragmentViewModel
import app.belsadex.BelsaDexListAdapter as OffersAdapter
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class BelsaDexFragment : BaseFragment(2131558562) {

    val viewModel: NotificationFragmentViewModel by viewModels()

    @Inject
    lateinit var crashReporter: CrashReporter

    private lateinit var binding: NotificationPromoFragmentBinding
    private val delegateAdapter by lazy { GroupAdapter() }
    private val offersAdapterDelegate by lazy { OffersAdapter() }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created, not inside a click handler.
     */
    @JvmField
    val requestMissingPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            navigateToNotificationSettings()
        } else {
            viewModel.start(true)
        }
    }

    /**
     * Undoes the false status bar color set in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        requireActivity().window.setStatusBarColor(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.setStatusBarColor(false)

        // The lateinit binding is assigned here, so navigateToNotificationSettings, which uses
        // binding.root for its snackbar, must only run after the view is created.
        binding = DataBindingUtil.bind<NotificationPromoFragmentBinding>(requireView())!!
        // Pads the root by the system bar insets, for example top 24 and bottom 48, and returns
        // the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
        // The adapters are lazy fragment fields and outlive view recreation, so clearing first
        // keeps the offers adapter from being added twice.
        delegateAdapter.clear()
        delegateAdapter.add(offersAdapterDelegate)

        binding.apply {
            recyclerView.adapter = delegateAdapter

            separator.clipToOutline = true
            // Closing or declining counts a promo attempt and is tracked (dismiss, not now).
            separator.setOnClickListener {
                BelsaDexClickListener(this@BelsaDexFragment, 0).onClick(it)
                findNavController().navigateUp()
            }
            secondaryButton.setOnClickListener {
                BelsaDexClickListener(this@BelsaDexFragment, 2).onClick(it)
                findNavController().navigateUp()
            }
            primaryButton.setOnClickListener {
                // The date is recorded before the permission result or settings outcome is known.
                viewModel.setPromoCheckedDate()
                // POST_NOTIFICATIONS is a runtime permission only from API 33 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    requestMissingPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    navigateToNotificationSettings()
                }
            }
        }

        // Collects only while the view lifecycle is at least STARTED, and the collection is
        // cancelled when the view is destroyed.
        viewModel.promoToShow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { data ->
            offersAdapterDelegate.update(data.offers)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Opens the app's notification settings; when that fails the error is reported and a snackbar is shown.
    fun navigateToNotificationSettings() {
        // API 26 and above opens the app's notification settings page, identified by the package
        // extra. Older versions open the app details page through a package URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireContext().packageName)
            ).addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        // Both catch branches do the same work: record the exception, log it and show a short
        // snackbar.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            crashReporter.recordException(e)
            Timber.e(e)
            Snackbar.make(binding.root, 2132017251, Snackbar.LENGTH_SHORT).show()
        } catch (e: IllegalStateException) {
            crashReporter.recordException(e)
            Timber.e(e)
            Snackbar.make(binding.root, 2132017251, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume while notifications are enabled, including the return from the
        // settings screen.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            viewModel.start(true)

            viewModel.trackAction(EnablePushNowAction.instance)
        }
    }
}
