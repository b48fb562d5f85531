/*
 * Builds one X0_2 at class load from fifteen styles. Each style comes from passing a p_2 field and
 * the IconColors font family to y_2.a with the same trailing int. The p_2 fields go in the order
 * d, e, f, g, h, i, m, n, o, a, b, c, j, k, l, so reordering the list reassigns styles to the
 * constructor's positional slots.
 */
package app.theme2;

import D0.y_2;

import I0.s_2;

import M.X0_2;

import N.p_2;

public abstract class TypographySpecs {
    public static final X0_2 typography;

    static {
        s_2 fontFamily;
        // fontFamily is assigned inside the first argument and reused by the fourteen later ones.
        // Java evaluates arguments left to right, so it is set before they read it.
        typography = new X0_2(y_2.a(p_2.d, 0L, 0L, null, fontFamily = IconColors.resourceIcons, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.e, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.f, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.g, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.h, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.i, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.m, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.n, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.o, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.a, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.b, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.c, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.j, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.k, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183),
                y_2.a(p_2.l, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183));
    }
}
