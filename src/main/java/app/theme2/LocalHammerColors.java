/*
 * Creates one R0 from ThemeFactory.defaultFactory, whose invoke yields a non-dark ThemeHolder.
 * provideTheme and getCaption use this object.
 */
package app.theme2;

import O.R0;

public abstract class LocalHammerColors {
    public static final R0 LocalHammerColors;

    static {
        ThemeFactory defaultFactory = ThemeFactory.defaultFactory;
        LocalHammerColors = new R0(defaultFactory);
    }
}
