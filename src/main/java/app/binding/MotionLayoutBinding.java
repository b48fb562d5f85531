package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import timer.TimerViewModel;

import binder.ViewMapper;

public abstract class MotionLayoutBinding extends ViewMapper {
    public final MotionLayout motionParent;

    public TimerViewModel viewModel;
    public final TextView rightText;
    public final TextView leftText;

    /**
     * The arguments arrive as left text, motion layout, then right text. Swapping the two
     * TextViews would send the left label to the right view.
     */
    public MotionLayoutBinding(Object obj, View view, TextView textView, MotionLayout motionLayout2, TextView textView2) {
        super(3, view, obj);
        this.leftText = textView;
        this.motionParent = motionLayout2;
        this.rightText = textView2;
    }

    /** The binding of the two-way toggle's layout, as its generated binder makes it. */
    public static MotionLayoutBinding bind(View view) {
        return new LeftRightToggleBinding(view);
    }
}
