/*
 * Single shared predicate that reports whether a RippleEffect's alpha is zero or below. The
 * argument must be a RippleEffect and is passed to checkNotNullParameter first.
 */
package app.gesture;

import app.confetti.RippleEffect;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.functions.BooleanAction;

public final class ZeroCountPredicate extends FunctionBase implements BooleanAction {
    public static final ZeroCountPredicate INSTANCE = new ZeroCountPredicate(1);

    public ZeroCountPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        RippleEffect rippleEffect = (RippleEffect) o;
        Intrinsics.checkNotNullParameter(rippleEffect, "it");
        // Alpha 0 or any negative value yields true; alpha 1 yields false.
        return Boolean.valueOf(rippleEffect.alpha <= 0);
    }
}
