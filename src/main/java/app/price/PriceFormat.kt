package app.price

import android.content.Context
import com.brasario.models.auction.Price
import java.text.NumberFormat
import java.util.Currency

/** The price in its currency, for the context's locale; whole amounts without decimals. */
fun Price.asString(context: Context): String {
    val format = NumberFormat.getCurrencyInstance(context.resources.configuration.locales[0])
    format.currency = Currency.getInstance(currency)
    if (amount.stripTrailingZeros().scale() <= 0) {
        format.maximumFractionDigits = 0
    }
    return format.format(amount)
}
