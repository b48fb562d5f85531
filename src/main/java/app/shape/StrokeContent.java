/*
 * Draws a Lottie shape stroke. The constructor hands the stroke's cap, join, miter limit, opacity,
 * width and dash settings to BaseStrokeContent, then builds a color animation from the stroke and
 * adds it to the layer. Before each draw, the current color and any color filter set through
 * addValueCallback are written onto the inherited paint, and drawing then continues in the
 * superclass. A hidden stroke returns from draw without touching the paint. A new filter callback
 * replaces any earlier filter animation on the layer, and a null callback removes it.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

import j3.v_2;
import j3.y_2;

import m3.e_2;
import m3.f_2;
import m3.t_2;

import s3.c_2;

public final class StrokeContent extends BaseStrokeContent {
    public final e_2 colorAnimation;
    public t_2 colorFilterAnimation;
    public final boolean hidden;
    public final String name;
    public final BaseLayer layer;

    public StrokeContent(v_2 lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
        this.layer = layer;
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();
        this.colorAnimation = stroke.getColor().createAnimation();
        this.colorAnimation.a(this);
        layer.addAnimation(this.colorAnimation);
    }

    @Override
    public final void addValueCallback(Object obj, c_2 lottieValueCallback) {
        super.addValueCallback(obj, lottieValueCallback);
        // unused; only reads the field
        PointF point = y_2.a;
        // Autoboxing goes through Integer.valueOf, which caches small values, so the reference
        // comparison below matches a key passed as the same boxed 2.
        Integer strokeColor = 2;
        e_2 colorAnimation = this.colorAnimation;
        if (obj == strokeColor) {
            colorAnimation.j(lottieValueCallback);
        } else if (obj == y_2.F) {
            t_2 previousAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            // The earlier filter animation is taken off the layer first, so at most one filter
            // animation from this content stays attached.
            if (previousAnimation != null) {
                baseLayer.removeAnimation(previousAnimation);
            }
            // With a null callback the field is cleared, and draw then stops calling
            // setColorFilter.
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
            } else {
                t_2 valueCallbackKeyframeAnimation = new t_2(null, lottieValueCallback);
                this.colorFilterAnimation = valueCallbackKeyframeAnimation;
                valueCallbackKeyframeAnimation.a(this);
                baseLayer.addAnimation(valueCallbackKeyframeAnimation);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        f_2 colorKeyframeAnimation = (f_2) this.colorAnimation;
        int color = colorKeyframeAnimation.k(colorKeyframeAnimation.c.h(), colorKeyframeAnimation.c());
        Paint paint = this.paint;
        paint.setColor(color);
        t_2 valueCallbackKeyframeAnimation = this.colorFilterAnimation;
        if (valueCallbackKeyframeAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.e());
        }
        // The paint color and filter are set before delegating, so the superclass call runs with
        // this frame's values.
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
