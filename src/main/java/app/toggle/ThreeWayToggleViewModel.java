package app.toggle;

import androidx.lifecycle.a0_2;

/**
 * State of a three-way toggle: the three labels, the selected position, and the callback told of a
 * position the user picks.
 */
public final class ThreeWayToggleViewModel {
    public final a0_2 leftLabel = new a0_2();
    public final a0_2 centerLabel = new a0_2();
    public final a0_2 rightLabel = new a0_2();
    public final a0_2 selection = new a0_2();
    public Cb.k onSelected;
    public boolean userSelected;
}
