/*
 * Holds one confetti particle's state, all computed once in the constructor: a paint in the given
 * colour, the size converted from dp to pixels with the system display density, the shape,
 * duration, bounds flags and offsets, and, when asked, a random spin speed. rotation, duration,
 * currentSize, alpha and rotationSpeed stay mutable after construction.
 */
package app.confetti;

import android.content.res.Resources;
import android.graphics.Paint;

import random.RandomSource;

import ripple.ConfettiSize;
import ripple.RippleOffset;
import ripple.RippleShape;

import app.util.collections.Intrinsics;

public final class RippleEffect {
    public float rotation;
    public final RippleOffset center;
    public final int color;
    public final RippleShape shape;
    public long duration;
    public final boolean bounded;
    public final RippleOffset origin;
    public final RippleOffset drift;
    public final boolean fadeOut;
    public final float maxRadius;
    public final boolean clipped;
    public final float density;
    public final float weight;
    public final float sizeInPx;
    public final Paint paint;
    public float currentSize;
    public final float frameRate;
    public int alpha;
    public float rotationSpeed;

    public RippleEffect(RippleOffset center, final int color, ConfettiSize size, RippleShape shape, long duration, boolean bounded, RippleOffset drift, boolean addRandomOffset, boolean fadeOut, float maxRadius, float randomScale, boolean clipped) {
        super();
        // origin always starts at (0, 0), whatever arguments are passed.
        RippleOffset origin = new RippleOffset(0.0f, 0.0f);
        Intrinsics.checkParameterIsNotNull(size, "size");
        Intrinsics.checkParameterIsNotNull(shape, "shape");
        this.center = center;
        this.color = color;
        this.shape = shape;
        this.duration = duration;
        this.bounded = bounded;
        this.origin = origin;
        this.drift = drift;
        this.fadeOut = fadeOut;
        this.maxRadius = maxRadius;
        this.clipped = clipped;
        Resources resources = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
        this.density = resources.getDisplayMetrics().density;
        this.weight = size.weight;
        final float sizeDp = size.sizeInDp;
        Resources resources2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "Resources.getSystem()");
        // Example: a size of 8 dp on a display with density 2.75 gives 22 px, which is also the
        // starting currentSize.
        this.sizeInPx = sizeDp * resources2.getDisplayMetrics().density;
        this.paint = new Paint();
        this.currentSize = this.sizeInPx;
        this.frameRate = 60.0f;
        // alpha starts fully opaque.
        this.alpha = 255;
        // For density 2, minSpeed is 0.58 and speedRange is 1.74, so the spin falls in [0.58,
        // 2.32) before scaling.
        final float minSpeed = this.density * 0.29f;
        final float speedRange = 3 * minSpeed;
        // Without addRandomOffset, rotationSpeed stays at 0 and randomScale is unused.
        if (addRandomOffset) {
            RandomSource.DEFAULT.getClass();
            // Random spin between the minimum speed and four times it, scaled by the given factor
            this.rotationSpeed = (RandomSource.platformSource.getRandom().nextFloat() * speedRange + minSpeed) * randomScale;
        }
        this.paint.setColor(color);
    }
}
