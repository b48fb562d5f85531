package nl.brasario.auctionplatform.features.auctiondetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity

/** Shows one auction's detail screen on its own, with the arguments it was started with. */
class AuctionDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // The detail screen by the class name the navigation graph gives it.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, DETAIL_SCREEN)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val DETAIL_SCREEN = "nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment"

        /** Opens the auction of the product that [auction] (an alarm) is set for. */
        fun newIntent(context: Context, auction: AlarmEntity): Intent =
            Intent(context, AuctionDetailActivity::class.java).putExtra("erpProductId", auction.erpId)
    }
}
