package nl.brasario.auctionplatform.features.auctiondetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.routing.ProductDeeplink

/** Shows one auction's detail screen: the main screen opens it as it opens the lot's link, `/auction/{erpProductId}` (its injection gives the page its view models). */
class AuctionDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("deeplink", ProductDeeplink(null, intent.getStringExtra("erpProductId")!!, null, null)))
        finish()
    }

    companion object {
        /** Opens the auction that [auction] (an alarm) is set for. */
        fun newIntent(context: Context, auction: AlarmEntity): Intent =
            Intent(context, AuctionDetailActivity::class.java).putExtra("erpProductId", auction.erpId)
    }
}
