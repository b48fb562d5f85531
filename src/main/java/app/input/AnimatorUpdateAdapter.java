/*
 * Drives per-frame updates for several widgets from one ValueAnimator listener. The kind value
 * picks how target is cast and whether the animated value or the animated fraction is read, so a
 * target of the wrong type fails with ClassCastException on the first frame. Each branch pushes
 * that value into the target, then invalidates or redraws it as that target needs.
 */
package app.input;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.robinhood.ticker.TickerView;

import drawables.AnimatedDrawable;
import shapes.ShapedDrawable;
import shapes.ShapedDrawableState;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction; values 0 to 4 select a branch, and any other value falls to the
     * TextView scaling branch.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                ((TextInputLayout)this.target).R0.p((Float) animation.getAnimatedValue());
                break;
            case 1:
                ((AnimatedDrawable)this.target).invalidateSelf();
                break;
            case 2:
                TickerView tickerView = (TickerView)this.target;
                float animatedFraction = animation.getAnimatedFraction();
                tickerView.c.x(animatedFraction);
                tickerView.a();
                tickerView.invalidate();
                break;
            case 3:
                Integer alpha = (Integer)animation.getAnimatedValue();
                ((CollapsingToolbarLayout)this.target).setScrimAlpha(alpha);
                break;
            case 4:
                float fraction = (Float) animation.getAnimatedValue();
                BottomSheetBehavior behavior = (BottomSheetBehavior)this.target;

                ShapedDrawable background = behavior.i;
                if (background != null) {
                    ShapedDrawableState state = background.state;
                    // Only a changed interpolation sets dirty and invalidates; an equal value, or
                    // a behavior with no background, leaves the drawable untouched.
                    if (state.interpolation != fraction) {
                        state.interpolation = fraction;
                        background.dirty = true;
                        background.invalidateSelf();
                    }
                }

                return;
            default:
                float fractionFloat = (Float)animation.getAnimatedValue();
                TextView textView = (TextView)this.target;
                // Scales both axes by the same animated value, e.g. 0.5 halves the text's width
                // and height around its pivot.
                textView.setScaleX(fractionFloat);
                textView.setScaleY(fractionFloat);
                break;
        }
    }
}
