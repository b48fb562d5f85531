/*
 * Single-argument callback that applies an Integer as the app-wide default night mode through
 * AppCompatDelegate and returns Unit.
 */
package app.startup;

import androidx.appcompat.app.AppCompatDelegate;
import kotlin.jvm.functions.Function1;
import app.util.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.result.Unit;

public final class IntegerCallback extends Lambda implements Function1 {
    public static final IntegerCallback INSTANCE = new IntegerCallback(1);

    public IntegerCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // A null value fails this check before setDefaultNightMode runs, so the mode changes only
        // for non-null input.
        Intrinsics.checkNotNull(num);
        AppCompatDelegate.setDefaultNightMode(num.intValue());
        return Unit.INSTANCE;
    }
}
