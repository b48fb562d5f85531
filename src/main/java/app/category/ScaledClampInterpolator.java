/*
 * Passes the input times scale to ContextValidator.clamp with bounds 0 and 1; with scale 2, input
 * 0.25 gives 0.5 and input 0.6 gives 1.2 before the bounds apply.
 */
package app.category;

import android.view.animation.BaseInterpolator;

import utils.ContextValidator;

public final class ScaledClampInterpolator extends BaseInterpolator {
    public final float scale;

    public ScaledClampInterpolator() {
        this.scale = 2.0f;
    }

    @Override
    public final float getInterpolation(float input) {
        return ContextValidator.clamp(input * this.scale, 0.0f, 1.0f);
    }
}
