/*
 * Builds three related styles at class load. baseStyle gets a z(14) size, weight A_2.e and the
 * IconColors font family. mediumStyle and semiboldStyle come from passing baseStyle with A_2.g and
 * A_2.h to y_2.a. TextStyleDefaults reads all three in its own static initializer.
 */
package app.theme2;

import D0.y_2;

import I0.A_2;
import I0.s_2;

public abstract class TypographyBase {
    public static final y_2 baseStyle;
    public static final y_2 mediumStyle;
    public static final y_2 semiboldStyle;

    static {
        A_2 weight = A_2.e;
        long fontSize = s5.f_2.z(14);
        s_2 fontFamily = IconColors.resourceIcons;
        baseStyle = new y_2(0L, fontSize, weight, fontFamily, 16777177);
        mediumStyle = y_2.a(baseStyle, 0L, 0L, A_2.g, null, 0L, 0, 0L, null, null, 16777211);
        semiboldStyle = y_2.a(baseStyle, 0L, 0L, A_2.h, null, 0L, 0, 0L, null, null, 16777211);
        y_2.a(baseStyle, 0L, 0L, A_2.i, null, 0L, 0, 0L, null, null, 16777211);
    }
}
