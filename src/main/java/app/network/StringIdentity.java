/*
 * Single-argument callback that returns its String argument unchanged after rejecting null;
 * INSTANCE is a shared copy, built by passing 1 to FunctionBase.
 */
package app.network;

import callbacks.BooleanAction;

import app.util.collections.FunctionBase;

import app.util.collections.Intrinsics;

public final class StringIdentity extends FunctionBase implements BooleanAction {
    public static final StringIdentity INSTANCE = new StringIdentity(1);

    @Override // callbacks.BooleanAction
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }

    public StringIdentity(int i2) {
        super(i2);
    }
}
