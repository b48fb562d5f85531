package spin;

import android.view.View;

import com.brasario.components.ui.spinwheel.SpinWheelComponent;
import functions.SuspendFunction2;

/**
 * The spin wheel's spin-now tap: when the spin allows it, the wheel's onSpinNowClicked gets the tapped
 * view and that the spin is allowed (the scorecard row hands MultiLambda kind 23, which reads both).
 */
public final class SpinClickListener implements View.OnClickListener {
    public final SpinWheelComponent wheel;
    public final boolean allowClick;

    public SpinClickListener(SpinWheelComponent wheel, boolean allowClick) {
        this.wheel = wheel;
        this.allowClick = allowClick;
    }

    @Override
    public void onClick(View view) {
        SuspendFunction2 onSpinNowClicked = this.wheel.getOnSpinNowClicked();
        if (this.allowClick && onSpinNowClicked != null) {
            onSpinNowClicked.invoke(view, Boolean.valueOf(this.allowClick));
        }
    }
}
