/*
 * Derives shared text styles once at class load from the three TypographyBase styles, passing each
 * with s5.f_2.z values to y_2.a. The five stored styles are read by ColoredTextStyle.
 * headlineStyle and darkHeadlineStyle pass the same z values and differ only in base style,
 * baseStyle versus semiboldStyle. subtitleStyle and darkSubtitleStyle likewise differ only in
 * mediumStyle versus semiboldStyle.
 */
package app.theme2;

import D0.y_2;

public abstract class TextStyleDefaults {
    public static final y_2 darkBodyStyle;
    public static final y_2 darkHeadlineStyle;
    public static final y_2 darkSubtitleStyle;
    public static final y_2 headlineStyle;
    public static final y_2 subtitleStyle;

    static {
        y_2 baseStyle = TypographyBase.baseStyle;
        y_2.a(baseStyle, 0L, s5.f_2.z(11), null, null, s5.f_2.z(0), 0, 0L, null, null, 16777085);
        y_2.a(baseStyle, 0L, s5.f_2.z(13), null, null, s5.f_2.z(0), 0, 0L, null, null, 16777085);
        y_2 semiboldStyle = TypographyBase.semiboldStyle;
        y_2.a(semiboldStyle, 0L, s5.f_2.z(13), null, null, s5.f_2.z(0), 0, 0L, null, null, 16777085);
        headlineStyle = y_2.a(baseStyle, 0L, s5.f_2.z(15), null, null, s5.f_2.z(0), 0, s5.f_2.z(22), null, null, 16646013);
        darkHeadlineStyle = y_2.a(semiboldStyle, 0L, s5.f_2.z(15), null, null, s5.f_2.z(0), 0, s5.f_2.z(22), null, null, 16646013);
        y_2 mediumStyle = TypographyBase.mediumStyle;
        subtitleStyle = y_2.a(mediumStyle, 0L, s5.f_2.z(16), null, null, s5.f_2.z(0), 0, s5.f_2.z(22), null, null, 16646013);
        darkSubtitleStyle = y_2.a(semiboldStyle, 0L, s5.f_2.z(16), null, null, s5.f_2.z(0), 0, s5.f_2.z(22), null, null, 16646013);
        y_2.a(mediumStyle, 0L, s5.f_2.z(18), null, null, s5.f_2.z(0), 0, s5.f_2.z(26), null, null, 16646013);
        // darkBodyStyle is the starting style for both getCaption and getBody in ColoredTextStyle.
        darkBodyStyle = y_2.a(semiboldStyle, 0L, s5.f_2.z(18), null, null, s5.f_2.z(0), 0, s5.f_2.z(26), null, null, 16646013);
        y_2.a(mediumStyle, 0L, s5.f_2.z(22), null, null, s5.f_2.z(0), 0, s5.f_2.z(28), null, null, 16646013);
        y_2.a(mediumStyle, 0L, s5.f_2.z(24), null, null, s5.f_2.z(0), 0, s5.f_2.z(32), null, null, 16646013);
        y_2.a(mediumStyle, 0L, s5.f_2.z(33), null, null, s5.f_2.y(-0.01), 0, s5.f_2.z(34), null, null, 16646013);
    }
}
