package listeners;

import android.view.View;

import app.orders3.OrderLineItem;
import app.orders3.OrdersBannerItem;

/**
 * Click listener of the orders list's rows; kind picks the row: 24 an order line's track button
 * (its callback gets the line), 25 the banner's image (its callback gets the banner).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 24: {
                OrderLineItem item = (OrderLineItem) target;
                item.onTrackOrderClick.invoke(item.orderLine);
                return;
            }
            default: {
                OrdersBannerItem item = (OrdersBannerItem) target;
                item.onClickBanner.invoke(item.ordersBanner);
            }
        }
    }
}
