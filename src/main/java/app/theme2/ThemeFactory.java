/*
 * Supplies the default for LocalHammerColors. Each invoke builds a new non-dark ThemeHolder, so
 * separate calls do not share a palette instance.
 */
package app.theme2;

import Db.o_2;

public final class ThemeFactory extends o_2 implements Cb.a_2 {
    public static final ThemeFactory defaultFactory = new ThemeFactory(0);

    @Override
    public final Object invoke() {
        return new ThemeHolder(false);
    }

    public ThemeFactory(int arity) {
        super(arity);
    }
}
