package kd;

import android.graphics.drawable.Drawable;

/**
 * A confetti shape drawn as a drawable; tint tells whether the particle's colour tints it.
 */
public final class b_2 implements d_2 {
    public final Drawable drawable;
    public final boolean tint;

    public b_2(Drawable drawable, boolean tint) {
        this.drawable = drawable;
        this.tint = tint;
    }
}
