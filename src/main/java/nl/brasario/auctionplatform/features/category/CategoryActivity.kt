package nl.brasario.auctionplatform.features.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment

/** Shows one category's screen on its own, with the arguments it was started with. */
class CategoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CategoryFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        /** Opens [category]'s screen. */
        fun newIntent(context: Context, category: Category): Intent =
            Intent(context, CategoryActivity::class.java).putExtra("category", category)
    }
}
