/*
 * Transition that animates the corner shape of ShapeableImageView targets. Capture stores each
 * view's ShapeAppearanceModel in the TransitionValues map under one fixed string key, for both the
 * start and end scenes. createAnimator then resolves all four corner radii from the start and end
 * values, each against its own view's size. It starts a ValueAnimator from 0 to 1 and hands the
 * end view, the start model and the eight radii to a RemoteDataInfo update listener. Views that
 * are not ShapeableImageView store nothing and get no animator.
 */
package app.auctiondetail.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Map;

import app.collections2.CollectionFactory;
import app.util.collections.Intrinsics;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeMorphTransition extends Transition 
{
    /**
     * Returns 0 when no model was captured under the key or when the stored value has another
     * type. Otherwise it returns the corner size resolved against a rectangle the size of the
     * captured view, so a size given relative to the bounds becomes a pixel value for that view.
     */
    public static float getBottomLeftRadius(final TransitionValues transitionValues) {
        final Object value = transitionValues.values.get("befr.brasario.vavabid.customtransition:CustomTransition:shapeAppearanceModel");
        ShapeAppearanceModel shapeAppearanceModel;
        if (value instanceof ShapeAppearanceModel) {
            shapeAppearanceModel = (ShapeAppearanceModel)value;
        }
        else {
            shapeAppearanceModel = null;
        }
        if (shapeAppearanceModel == null) {
            return 0.0f;
        }
        return shapeAppearanceModel.getBottomLeftCornerSize().getCornerSize(new RectF(0.0f, 0.0f, (float)transitionValues.view.getWidth(), (float)transitionValues.view.getHeight()));
    }
    
    /**
     * Same lookup and fallback as getBottomLeftRadius, for the bottom-right corner.
     */
    public static float getBottomRightRadius(final TransitionValues transitionValues) {
        final Object value = transitionValues.values.get("befr.brasario.vavabid.customtransition:CustomTransition:shapeAppearanceModel");
        ShapeAppearanceModel shapeAppearanceModel;
        if (value instanceof ShapeAppearanceModel) {
            shapeAppearanceModel = (ShapeAppearanceModel)value;
        }
        else {
            shapeAppearanceModel = null;
        }
        if (shapeAppearanceModel == null) {
            return 0.0f;
        }
        return shapeAppearanceModel.getBottomRightCornerSize().getCornerSize(new RectF(0.0f, 0.0f, (float)transitionValues.view.getWidth(), (float)transitionValues.view.getHeight()));
    }
    
    /**
     * Stores the model only for a ShapeableImageView. For any other view the key is absent, which
     * the getters read as radius 0 and createAnimator reads as no animation.
     */
    public static void captureShapeAppearance(final TransitionValues transitionValues) {
        final View view = transitionValues.view;
        ShapeableImageView shapeableImageView;
        if (view instanceof ShapeableImageView) {
            shapeableImageView = (ShapeableImageView)view;
        }
        else {
            shapeableImageView = null;
        }
        if (shapeableImageView != null) {
            final Map<String, Object> values = transitionValues.values;
            // The values map is expected to be non-null; a null map fails this check before the
            // put.
            Intrinsics.checkNotNullExpressionValue(values, "values");
            values.put("befr.brasario.vavabid.customtransition:CustomTransition:shapeAppearanceModel", shapeableImageView.getShapeAppearanceModel());
        }
    }
    
    /**
     * Top-left counterpart of the same lookup and 0 fallback.
     */
    public static float getTopLeftRadius(final TransitionValues transitionValues) {
        final Object value = transitionValues.values.get("befr.brasario.vavabid.customtransition:CustomTransition:shapeAppearanceModel");
        ShapeAppearanceModel shapeAppearanceModel;
        if (value instanceof ShapeAppearanceModel) {
            shapeAppearanceModel = (ShapeAppearanceModel)value;
        }
        else {
            shapeAppearanceModel = null;
        }
        if (shapeAppearanceModel == null) {
            return 0.0f;
        }
        return shapeAppearanceModel.getTopLeftCornerSize().getCornerSize(new RectF(0.0f, 0.0f, (float)transitionValues.view.getWidth(), (float)transitionValues.view.getHeight()));
    }
    
    /**
     * Top-right counterpart of the same lookup and 0 fallback.
     */
    public static float getTopRightRadius(final TransitionValues transitionValues) {
        final Object value = transitionValues.values.get("befr.brasario.vavabid.customtransition:CustomTransition:shapeAppearanceModel");
        ShapeAppearanceModel shapeAppearanceModel;
        if (value instanceof ShapeAppearanceModel) {
            shapeAppearanceModel = (ShapeAppearanceModel)value;
        }
        else {
            shapeAppearanceModel = null;
        }
        if (shapeAppearanceModel == null) {
            return 0.0f;
        }
        return shapeAppearanceModel.getTopRightCornerSize().getCornerSize(new RectF(0.0f, 0.0f, (float)transitionValues.view.getWidth(), (float)transitionValues.view.getHeight()));
    }
    
    @Override
    public final void captureEndValues(final TransitionValues transitionValues) {
        if (transitionValues != null) {
            captureShapeAppearance(transitionValues);
        }
    }
    
    @Override
    public final void captureStartValues(final TransitionValues transitionValues) {
        // Fails at once on null.
        Intrinsics.checkNotNullParameter(transitionValues, "transitionValues");
        captureShapeAppearance(transitionValues);
    }
    
    @Override
    public final Animator createAnimator(final ViewGroup viewGroup, final TransitionValues transitionValues, final TransitionValues transitionValues2) {
        ValueAnimator animator = null;
        View view;
        if (transitionValues2 != null) {
            view = transitionValues2.view;
        }
        else {
            view = null;
        }
        ShapeableImageView shapeableImageView;
        if (view instanceof ShapeableImageView) {
            shapeableImageView = (ShapeableImageView)view;
        }
        else {
            shapeableImageView = null;
        }
        // The end scene's model is not required: if it is missing, each end radius falls back to
        // 0. Example: a start top-left corner of 16 px with no end model gives the pair 16 and 0.
        if (transitionValues != null && shapeableImageView != null) {
            final Object value = transitionValues.values.get("befr.brasario.vavabid.customtransition:CustomTransition:shapeAppearanceModel");
            ShapeAppearanceModel shapeAppearanceModel;
            if (value instanceof ShapeAppearanceModel) {
                shapeAppearanceModel = (ShapeAppearanceModel)value;
            }
            else {
                shapeAppearanceModel = null;
            }
            if (shapeAppearanceModel == null) {
                return null;
            }
            // Each pair is read start first, then end. The eight listener arguments follow the
            // same order: top-left, top-right, bottom-right, bottom-left.
            final float topLeftRadius = getTopLeftRadius(transitionValues);
            final float topLeftRadius2 = getTopLeftRadius(transitionValues2);
            final float topRightRadius = getTopRightRadius(transitionValues);
            final float topRightRadius2 = getTopRightRadius(transitionValues2);
            final float bottomRightRadius = getBottomRightRadius(transitionValues);
            final float bottomRightRadius2 = getBottomRightRadius(transitionValues2);
            final float bottomLeftRadius = getBottomLeftRadius(transitionValues);
            final float bottomLeftRadius2 = getBottomLeftRadius(transitionValues2);
            // A plain fraction from 0 to 1; the listener receives each update.
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new RemoteDataInfo(shapeableImageView, shapeAppearanceModel, topLeftRadius, topLeftRadius2, topRightRadius, topRightRadius2, bottomRightRadius, bottomRightRadius2, bottomLeftRadius, bottomLeftRadius2));
        }
        return animator;
    }
    
    @Override
    public final List getTargetTypes() {
        return CollectionFactory.listOf(new Class[] { ShapeableImageView.class });
    }
}
