package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import timer.TimerViewModel;

import binder.ViewMapper;

public abstract class MotionLayoutBinding extends ViewMapper {
    public final MotionLayout motionLayout;

    public TimerViewModel mViewModel;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The arguments arrive as title text, motion layout, then subtitle text. Swapping the two
     * TextViews would send titles to the subtitle view.
     */
    public MotionLayoutBinding(Object obj, View view, TextView textView, MotionLayout motionLayout2, TextView textView2) {
        super(3, view, obj);
        this.titleText = textView;
        this.motionLayout = motionLayout2;
        this.subtitleText = textView2;
    }
}
