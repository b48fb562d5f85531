package formatting

import android.content.Context
import app.price.asString
import com.brasario.models.auction.Price

/** The price as the app shows it (see [asString]). */
fun formatPrice(price: Price, context: Context): String = price.asString(context)
