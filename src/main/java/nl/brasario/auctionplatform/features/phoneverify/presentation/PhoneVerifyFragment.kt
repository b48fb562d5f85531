/*
 * Runs phone verification: the view model requests an SMS code for a number, and the user then
 * types or receives the code and verifies it. The number comes from the navigation arguments, or
 * from the view model's own load when none was passed. While the fragment is resumed, a broadcast
 * receiver listens for retrieved SMS messages. A successful one opens the consent intent through
 * the activity-result launcher, which hands the returned message text to the view model.
 */
package nl.brasario.auctionplatform.features.phoneverify.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.phoneverify.ui.LoadUserPhoneContinuation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.resource.ClickHandler
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LoginScreenBinding
import nl.brasario.auctionplatform.R
import app.observer.EventOnceObserver
import app.phoneverify.ui.ImeSubmitListener
import app.phoneverify.ui.PhoneVerifyClickListener
import app.phoneverify.ui.PhoneVerifyFragmentArgs
import app.phoneverify.ui.PhoneVerifyViewModel
import app.phoneverify.ui.checkProfileCompletion
import app.phoneverify.ui.loadUserPhone
import app.phoneverify.ui.requestCode
import app.phoneverify.ui.SmsInputTextWatcher
import sms.SmsBroadcastReceiver
import app.auction.ui.BaseFragment

@AndroidEntryPoint
class PhoneVerifyFragment : BaseFragment(R.layout.fragment_phone_verify) {

    val viewModel by viewModels<PhoneVerifyViewModel>()
    private val args by navArgs<PhoneVerifyFragmentArgs>()

    /**
     * Set in onCreate, which always runs before onResume registers the receiver, so onSmsReceived
     * never finds it uninitialized.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    private val smsReceiver = SmsBroadcastReceiver(
        handler = ::onSmsReceived,
        remainOpen = false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers must be registered before the fragment is started, which is
        // why this happens here and not on demand.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A refused consent or a missing message leaves the view model untouched; only
            // RESULT_OK with a non-null EXTRA_SMS_MESSAGE reaches setIncomingCodeText.
            if (it.resultCode == Activity.RESULT_OK) {
                val message = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { msg -> viewModel.setIncomingCodeText(msg) }
            }
        }

        val phoneNumber = args.phoneNumber
        // A number passed in the arguments wins, and loadUserPhone runs only when none was passed.
        if (phoneNumber != null) {
            viewModel.pendingPhoneNumber = phoneNumber
        } else {
            viewModel.loadUserPhone()
        }
    }

    override fun onResume() {
        super.onResume()
        when {
            // On API 33 and up the exported flag must be stated for a receiver of broadcasts from
            // outside the app; API 26 to 32 and older versions both use the four-argument form.
            // SEND_PERMISSION limits senders to holders of that permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                context?.registerReceiver(
                    smsReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                context?.registerReceiver(
                    smsReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )

            else -> context?.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so the receiver is active only while the screen
        // is in the foreground.
        context?.unregisterReceiver(smsReceiver)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null when the view was not inflated from a data binding layout, and the !!
        // then throws.
        val binding = DataBindingUtil.bind<LoginScreenBinding>(requireView())!!
        binding.viewModel = viewModel
        binding.subtitleView.movementMethod = LinkMovementMethod()

        // Each codeSent emission switches the layout to the verify state through show.
        viewModel.codeSent.observe(viewLifecycleOwner) { show(binding) }
        viewModel.message.observe(viewLifecycleOwner, EventOnceObserver(::showSnackbar))
        viewModel.showSmsInput.observe(viewLifecycleOwner, EventOnceObserver { startSmsRetriever() })

        binding.firstButton.setOnClickListener(PhoneVerifyClickListener(this, 1))

        // Starts waiting for a verification SMS as soon as the view exists; the result arrives as
        // the SMS_RETRIEVED_ACTION broadcast handled by the receiver registered in onResume.
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()

        binding.input.addTextChangedListener(
            SmsInputTextWatcher(this, binding)
        )

        binding.input.setOnEditorActionListener(
            ImeSubmitListener(this, 0)
        )

        binding.secondButton.setOnClickListener(ClickHandler(this, binding))
        // Until a code is typed, the form's input holds the number that the code goes to.
        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.phoneNumber == null) LoadUserPhoneContinuation(viewModel)
            binding.input.setText(viewModel.phoneNumber)
        }
        binding.thirdButton.setOnClickListener { viewModel.verify() }

        // From the change-number flow, all three flags go to checkProfileCompletion instead of
        // requesting a code directly; otherwise a code is requested only when
        // requestVerificationCode is set, and with neither flag nothing is sent.
        if (args.fromChangeNumber) {
            val requestVerificationCode = args.requestVerificationCode
            val performProfileCompletedCheckBeforeVerification =
                args.performProfileCompletedCheckBeforeVerification
            val fromResendCode = args.fromResendCode
            viewModel.checkProfileCompletion(
                isProfileAlreadySetup = performProfileCompletedCheckBeforeVerification,
                requestCode = requestVerificationCode,
                fromResendCode = fromResendCode
            )
        } else if (args.requestVerificationCode) {
            viewModel.requestCode()
        }
    }

    // The number is verified: the screen tells so.
    private fun showSnackbar(verified: Any) {
        Snackbar.make(requireView(), R.string.phone_number_verified, Snackbar.LENGTH_LONG).show()
    }

    private fun startSmsRetriever() {
    }

    // Opens the consent screen for a received verification SMS
    private fun onSmsReceived(
        statusCode: Int,
        message: String?,
        consentIntent: Intent?,
        remainOpen: Boolean
    ) {
        // Any other status, such as a timeout, or a missing consent intent is ignored, so the user
        // must type the code.
        if (statusCode == CommonStatusCodes.SUCCESS && consentIntent != null) {
            launcher.launch(consentIntent)
        }
    }

    private fun show(binding: LoginScreenBinding) {
        // Hides the request button and repurposes the second button: its text, listener and
        // visibility all change, so it no longer runs the ClickHandler set in onViewCreated.
        binding.firstButton.isVisible = false
        binding.secondButton.setText(R.string.text_change_phone_number)
        // Once a code is sent, this button opens the change-number sheet for the stored number.
        binding.secondButton.setOnClickListener(PhoneVerifyClickListener(this, 0))
        binding.secondButton.isVisible = true
        // Clears the number from the input so the same field can take the code.
        binding.input.text = null
        binding.secondButton.isEnabled = true
        binding.thirdButton.setText(R.string.text_verify)
        binding.thirdButton.isVisible = true
        binding.subtitleView.isVisible = false
        binding.imageView.setImageResource(R.drawable.bg_sms)
    }
}
