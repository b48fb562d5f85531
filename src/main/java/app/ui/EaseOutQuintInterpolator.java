/*
 * Maps animation progress through a quintic ease-out that moves fast at first and then settles;
 * every kind gives the same curve.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int kind;
    public EaseOutQuintInterpolator(int kind) {
        this.kind = kind;
    }
    @Override public final float getInterpolation(float t) {
        switch (kind) {
            case 0:
            default:
                // Worked: t = 0.5 gives (−0.5)^5 + 1 = 0.96875, while t = 0 gives 0 and t = 1
                // gives 1.
                return (t = t - 1.0f) * t * t * t * t + 1.0f;
            case 1:
                return (t = t - 1.0f) * t * t * t * t + 1.0f;
        }
    }
}
