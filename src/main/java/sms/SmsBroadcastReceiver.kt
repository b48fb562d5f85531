package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes

/**
 * Hands each SMS-retrieved broadcast to [handler]: its status (an error when the broadcast has
 * none), the message, the consent screen's intent and [remainOpen].
 */
class SmsBroadcastReceiver(
    private val handler: (statusCode: Int, message: String?, consentIntent: Intent?, remainOpen: Boolean) -> Unit,
    private val remainOpen: Boolean,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        handler(
            intent.getIntExtra(SmsRetriever.EXTRA_STATUS, CommonStatusCodes.ERROR),
            intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE),
            IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java),
            remainOpen,
        )
    }
}
