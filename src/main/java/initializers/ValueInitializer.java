package initializers;

import android.content.Context;

import app.progress.LoadingDialog;

import kotlin.jvm.functions.Function0;

/** Makes a screen's value on first use: kind 15 is the loading dialog of an activity. */
public final class ValueInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ValueInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new LoadingDialog((Context) owner);
    }
}
