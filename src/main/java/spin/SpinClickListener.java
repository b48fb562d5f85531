package spin;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import builders.BuildersKt;
import com.brasario.components.ui.spinwheel.SpinWheelComponent;
import functions.SuspendFunction2;

/**
 * The spin wheel's spin-now tap: when the spin allows it, the wheel's onSpinNowClicked runs in the
 * lifecycle scope of the screen that shows the wheel.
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
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ViewTreeLifecycleOwner.get(this.wheel)), null, 0, onSpinNowClicked, 3);
        }
    }
}
