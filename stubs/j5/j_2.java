package j5;

import android.widget.CompoundButton;

/**
 * Stand-in for the data-binding library's compound button adapter (not served), under the
 * shortened name the bindings call: sets a switch's checked state only when it changes, so that
 * its listeners hear no echo of a bound value.
 */
public final class j_2 {
    private j_2() {
    }

    public static void r(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
