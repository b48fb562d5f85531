/*
 * Wraps a HammerColors instance as a value object and supplies static text-style getters for
 * composable code. Each getter takes a ready-made style from TextStyleDefaults and a color, passes
 * both to y_2.a and returns the result. getCaption takes its color from the ThemeHolder in
 * LocalHammerColors, and the other getters take it from the M.q_2 read at s_2.a. Equality, hash
 * and string form depend only on the wrapped colors.
 */
package app.theme2;

import D0.y_2;

import Db.m_2;

import M.s_2;

import O.q_2;

public final class ColoredTextStyle {
    public final HammerColors colors;

    public ColoredTextStyle(HammerColors hammerColors) {
        this.colors = hammerColors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ColoredTextStyle) && m_2.a(this.colors, ((ColoredTextStyle) obj).colors);
    }

    public static y_2 getCaption(q_2 composer) {
        // Every getter calls composer.S with its own constant first and composer.s(false) just
        // before returning. Keep that pair around the lookup when adding or editing a getter.
        composer.S(-1241962213);
        y_2 style = TextStyleDefaults.darkBodyStyle;
        // This is the only getter that reads LocalHammerColors. The cast relies on the value being
        // a ThemeHolder, which both ThemeFactory's default and provideTheme supply.
        ThemeHolder themeHolder = (ThemeHolder) composer.m(LocalHammerColors.LocalHammerColors);
        y_2 textStyleA = y_2.a(style, themeHolder.colors.getBlack(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composer.s(false);
        return textStyleA;
    }

    public static y_2 getBody(q_2 composer) {
        composer.S(-1297586021);
        y_2 style = TextStyleDefaults.darkBodyStyle;
        // Unlike getCaption, the color comes from the M.q_2 at s_2.a. Field a is used here and in
        // getTitle, b in getSubtitle, and o in the remaining getters.
        M.q_2 materialColors = (M.q_2) composer.m(s_2.a);
        y_2 textStyleA = y_2.a(style, materialColors.a, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composer.s(false);
        return textStyleA;
    }

    public static y_2 getSubtitle(q_2 composer) {
        composer.S(-1514382749);
        y_2 style = TextStyleDefaults.darkSubtitleStyle;
        M.q_2 materialColors = (M.q_2) composer.m(s_2.a);
        y_2 textStyleA = y_2.a(style, materialColors.b, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composer.s(false);
        return textStyleA;
    }

    public static y_2 getHeadline(q_2 composer) {
        composer.S(250865243);
        y_2 style = TextStyleDefaults.subtitleStyle;
        M.q_2 materialColors = (M.q_2) composer.m(s_2.a);
        y_2 textStyleA = y_2.a(style, materialColors.o, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composer.s(false);
        return textStyleA;
    }

    public static y_2 getTitle(q_2 composer) {
        composer.S(1669539627);
        y_2 style = TextStyleDefaults.subtitleStyle;
        M.q_2 materialColors = (M.q_2) composer.m(s_2.a);
        y_2 textStyleA = y_2.a(style, materialColors.a, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composer.s(false);
        return textStyleA;
    }

    public static y_2 getLabel(q_2 composer) {
        composer.S(1585210371);
        y_2 style = TextStyleDefaults.darkHeadlineStyle;
        M.q_2 materialColors = (M.q_2) composer.m(s_2.a);
        y_2 textStyleA = y_2.a(style, materialColors.o, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composer.s(false);
        return textStyleA;
    }

    public static y_2 getOverline(q_2 composer) {
        composer.S(-1812630791);
        y_2 style = TextStyleDefaults.headlineStyle;
        M.q_2 materialColors = (M.q_2) composer.m(s_2.a);
        y_2 textStyleA = y_2.a(style, materialColors.o, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        composer.s(false);
        return textStyleA;
    }

    @Override
    public final int hashCode() {
        return this.colors.hashCode();
    }

    @Override
    public final String toString() {
        return "HammerColoredTextStyle(colors=" + this.colors + ")";
    }
}
