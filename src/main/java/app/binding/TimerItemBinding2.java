package app.binding;

import android.view.View;

/** The small auction component's binding under the name its callers use (TimerItemBinding.SmallAuction). */
public final class TimerItemBinding2 extends TimerItemBinding.SmallAuction {
    public TimerItemBinding2(View[] views) {
        super(views);
    }
}
