/*
 * Base binding that holds the ticker view handed in by the subclass.
 */
package app.binding;

import android.view.View;

import com.robinhood.ticker.TickerView;

public abstract class TickerItemBinding extends D1.i_2 {

    public final TickerView tickerView;

    public TickerItemBinding(Object obj, View view, TickerView tickerView) {
        super(0, view, obj);
        this.tickerView = tickerView;
    }
}
