package pricing;

import android.content.Context;

import com.brasario.models.auction.Price;

import app.price.PriceFormatKt;

/** A price as the order screens show it: in its currency, in the context's locale (app.price's asString). */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(Price price, Context context) {
        return PriceFormatKt.asString(price, context);
    }
}
