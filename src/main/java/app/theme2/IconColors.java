/*
 * Builds one s_2 at class load from five D_2 entries, each made by a_2.a from an int and an A_2
 * value. TypographyBase and TypographySpecs use it as their font family.
 */
package app.theme2;

import I0.A_2;
import I0.D_2;
import I0.s_2;

import app.collections2.n_2;

import u6.a_2;

public abstract class IconColors {
    public static final s_2 resourceIcons;

    static {
        D_2[] fonts = {a_2.a(2131296261, A_2.e), a_2.a(2131296262, A_2.g), a_2.a(2131296257, A_2.h),
                a_2.a(2131296258, A_2.i), a_2.a(2131296256, A_2.j)};
        resourceIcons = new s_2(n_2.L(fonts));
    }
}
