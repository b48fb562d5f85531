package timer;

import androidx.lifecycle.a0_2;

/**
 * State of the two-way toggle that MotionLayoutBinding shows: the two labels, the selected side
 * (toggle.SlideDirection), whether the user picked it, and the callback told of a side the user picks.
 */
public class TimerViewModel {
    public final a0_2 leftLabel = new a0_2();
    public final a0_2 rightLabel = new a0_2();
    public final a0_2 selection = new a0_2();
    public Cb.k onSelected;
    public boolean userSelected;
}
