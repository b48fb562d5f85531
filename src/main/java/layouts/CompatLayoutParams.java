package layouts;

import androidx.appcompat.widget.LinearLayoutCompat;

/** Layout params of a LinearLayoutCompat child (LinearLayoutCompat.LayoutParams). */
public class CompatLayoutParams extends LinearLayoutCompat.LayoutParams {
    public CompatLayoutParams(int width, int height) {
        super(width, height);
    }
}
