package nl.brasario.auctionplatform.features.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brasario.models.auction.category.Category
import compat.getParcelableCompat
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.routing.CategoryDeeplink

/** Shows one category's screen: the main screen opens it as it opens the category's link (its injection gives the page its view models). */
class CategoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("deeplink", CategoryDeeplink(null, intent.extras!!.getParcelableCompat("category", Category::class.java)!!, null)))
        finish()
    }

    companion object {
        /** Opens [category]'s screen. */
        fun newIntent(context: Context, category: Category): Intent =
            Intent(context, CategoryActivity::class.java).putExtra("category", category)
    }
}
