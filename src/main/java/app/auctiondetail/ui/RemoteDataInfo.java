/*
 * Animator listener that morphs an image view's corner radii. On each frame it rebuilds the view's
 * shape from the stored start shape and swaps in four corner sizes. Each size is interpolated
 * between its own start and end value by the animated fraction.
 */
package app.auctiondetail.ui;

import android.animation.ValueAnimator;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Update listener of ShapeMorphTransition: at each animated fraction the view's corners get radii
 * between their start and end values, on the start shape.
 */
public final class RemoteDataInfo implements ValueAnimator.AnimatorUpdateListener {
    public final ShapeableImageView view;
    public final ShapeAppearanceModel shape;
    /**
     * Start and end corner sizes, one pair per corner, passed as absolute sizes to the shape
     * builder.
     */
    public final float topLeftStart;
    public final float topLeftEnd;
    public final float topRightStart;
    public final float topRightEnd;
    public final float bottomRightStart;
    public final float bottomRightEnd;
    public final float bottomLeftStart;
    public final float bottomLeftEnd;

    public RemoteDataInfo(ShapeableImageView view, ShapeAppearanceModel shape, float topLeftStart, float topLeftEnd, float topRightStart, float topRightEnd, float bottomRightStart, float bottomRightEnd, float bottomLeftStart, float bottomLeftEnd) {
        this.view = view;
        this.shape = shape;
        this.topLeftStart = topLeftStart;
        this.topLeftEnd = topLeftEnd;
        this.topRightStart = topRightStart;
        this.topRightEnd = topRightEnd;
        this.bottomRightStart = bottomRightStart;
        this.bottomRightEnd = bottomRightEnd;
        this.bottomLeftStart = bottomLeftStart;
        this.bottomLeftEnd = bottomLeftEnd;
    }

    private static float between(float start, float end, float fraction) {
        // Linear interpolation: fraction 0 gives start and 1 gives end. For example, start 0, end
        // 16 and fraction 0.25 give 0 + 16 × 0.25 = 4.
        return start + (end - start) * fraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator has to produce Float values, as ValueAnimator.ofFloat does; any other value
        // type fails this cast. A fraction above 1 extends past the end sizes.
        float fraction = (Float) animation.getAnimatedValue();
        // Each frame starts from the same stored shape rather than the view's current one. Its
        // other settings carry over, and only the four corner sizes are replaced.
        this.view.setShapeAppearanceModel(this.shape.toBuilder()
                .setTopLeftCornerSize(between(this.topLeftStart, this.topLeftEnd, fraction))
                .setTopRightCornerSize(between(this.topRightStart, this.topRightEnd, fraction))
                .setBottomRightCornerSize(between(this.bottomRightStart, this.bottomRightEnd, fraction))
                .setBottomLeftCornerSize(between(this.bottomLeftStart, this.bottomLeftEnd, fraction))
                .build());
    }
}
