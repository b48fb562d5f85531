/*
 * A shared no-argument function, kept in instance, whose invoke always returns Boolean.FALSE.
 */
package app.testscreen;

import Db.o_2;

import Cb.a_2;

public final class FalseLambda extends o_2 implements a_2 {
    public static final FalseLambda instance = new FalseLambda(0);

    public FalseLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
