package payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import nl.brasario.auctionplatform.features.login.magiclink.presentation.MacroBundle

/**
 * Stand-in for the payment provider's screen (a billing service, not rebuilt), where the main graph's
 * `macro_to_adyen_bundle` goes: it opens the payment that its bundle names in the browser, as an order's Pay opens the
 * order's payment page, and ends.
 */
class PaymentStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getSerializableExtra("bundle") as MacroBundle.AdyenBundle
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bundle.startPayment)))
        finish()
    }
}
