/*
 * A shared three-argument function, kept in INSTANCE, whose d ignores its arguments and always
 * returns null.
 */
package app.startup2;

import Db.o_2;

public final class NullTripleFunction extends o_2 implements Cb.o_2 {
    public static final NullTripleFunction INSTANCE = new NullTripleFunction(3);

    public NullTripleFunction(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
