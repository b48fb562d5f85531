/*
 * Builds a text style lying fraction of the way between two typography styles, the j and l fields
 * of composer.m(M.Y0_2.a), and passes it with fromColor and the content to M.I0_2.b. Each span and
 * paragraph attribute is handled separately. Numeric ones go through f1.h_2.D, D0.u_2.c or
 * app.settings.D_2.q, and the others go through D0.u_2.b with the fraction. A null on either side
 * is first replaced by a fixed default. The composer.N() branch runs only when changed's low two
 * bits equal 2 and composer.z() is true.
 */
package compose;

public final class TextStyleTransitionContent extends Db.o_2 implements Cb.n_2 {
    public final Cb.n_2 content;
    public final boolean animated;
    public final long toColor;
    public final float fraction;
    public final long fromColor;

    public TextStyleTransitionContent(float fraction, long fromColor, Cb.n_2 content, boolean animated, long toColor) {
        super(2);
        this.fraction = fraction;
        this.fromColor = fromColor;
        this.content = content;
        this.animated = animated;
        this.toColor = toColor;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        O.q_2 composer = (O.q_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            O.R0 typographyKey = M.Y0_2.a;
            D0.y_2 fromStyle = ((M.X0_2) composer.m(typographyKey)).j;
            D0.y_2 toStyle = ((M.X0_2) composer.m(typographyKey)).l;
            Object styleDefaults = D0.y_2.d;
            D0.s_2 fromSpan = fromStyle.a;
            D0.s_2 toSpan = toStyle.a;
            int spanDefault = D0.u_2.e;
            O0.o_2 fromForeground = fromSpan.a;
            O0.o_2 toForeground = toSpan.a;
            boolean fromIsBrush = fromForeground instanceof O0.b_2;
            float fraction = this.fraction;
            O0.o_2 lerpedColor;
            // Plain colors are mixed through their d() values, and O0.m_2.a replaces a new O0.c_2
            // when the mix equals g0.q_2.f. When both sides are O0.b_2, their a and b parts are
            // combined separately. A mixed pair goes whole through D0.u_2.b.
            if (!fromIsBrush && !(toForeground instanceof O0.b_2)) {
                long colorValue = app.settings.D_2.q(fromForeground.d(), toForeground.d(), fraction);
                lerpedColor = colorValue != g0.q_2.f ? new O0.c_2(colorValue) : O0.m_2.a;
            } else {
                lerpedColor = fromIsBrush && toForeground instanceof O0.b_2
                        ? O0.l_2.a((g0.l_2) D0.u_2.b(fraction, ((O0.b_2) fromForeground).a, ((O0.b_2) toForeground).a),
                        f1.h_2.D(((O0.b_2) fromForeground).b, ((O0.b_2) toForeground).b, fraction)) : (O0.o_2) D0.u_2.b(fraction, fromForeground, toForeground);
            }
            I0.p_2 fontWeight = (I0.p_2) D0.u_2.b(fraction, fromSpan.f, toSpan.f);
            long fontSize = D0.u_2.c(fromSpan.b, toSpan.b, fraction);
            I0.A_2 fromFontStyleOrNull = fromSpan.c;
            // A missing value on either side falls back to I0.A_2.e, so a one-sided setting still
            // mixes against that default. The mixed int is passed through u6.a_2.p with 1 and 1000
            // before being wrapped.
            I0.A_2 fromFontStyle = fromFontStyleOrNull == null ? I0.A_2.e : fromFontStyleOrNull;
            I0.A_2 toFontStyleOrNull = toSpan.c;
            I0.A_2 toFontStyle = toFontStyleOrNull == null ? I0.A_2.e : toFontStyleOrNull;
            int fontStyleValue = u6.a_2.p(f1.h_2.E(fromFontStyle.a, fraction, toFontStyle.a), 1, 1000);
            I0.A_2 fontStyle = new I0.A_2(fontStyleValue);
            I0.w_2 fontFamily = (I0.w_2) D0.u_2.b(fraction, fromSpan.d, toSpan.d);
            I0.x_2 fontSynthesis = (I0.x_2) D0.u_2.b(fraction, fromSpan.e, toSpan.e);
            String fontFeatureSettings = (String) D0.u_2.b(fraction, fromSpan.g, toSpan.g);
            long letterSpacing = D0.u_2.c(fromSpan.h, toSpan.h, fraction);
            O0.a_2 fromShift = fromSpan.i;
            // A null i on either side counts as 0.0F. For example, from null and to 2.0F at
            // fraction 0.5 feed D with 0.0F, 2.0F and 0.5F.
            float fromShiftValue = fromShift != null ? fromShift.a : 0.0F;
            O0.a_2 toShift = toSpan.i;
            float shiftValue = f1.h_2.D(fromShiftValue, toShift != null ? toShift.a : 0.0F, fraction);
            // toOffset starts as O0.p_2.c and serves as the default for both sides: from takes it
            // when its own value is null, and it is then replaced by to's value when present.
            O0.p_2 toOffset = O0.p_2.c;
            O0.p_2 fromOffset = fromSpan.j;
            if (fromOffset == null) {
                fromOffset = toOffset;
            }
            O0.p_2 toOffsetOrNull = toSpan.j;
            if (toOffsetOrNull != null) {
                toOffset = toOffsetOrNull;
            }
            float offsetX = f1.h_2.D(fromOffset.a, toOffset.a, fraction);
            float offsetY = f1.h_2.D(fromOffset.b, toOffset.b, fraction);
            O0.p_2 offset = new O0.p_2(offsetX, offsetY);
            K0.c_2 background = (K0.c_2) D0.u_2.b(fraction, fromSpan.k, toSpan.k);
            long baselineShift = app.settings.D_2.q(fromSpan.l, toSpan.l, fraction);
            O0.j_2 textGeometricTransform = (O0.j_2) D0.u_2.b(fraction, fromSpan.m, toSpan.m);
            // Null decorations become fresh G_2 instances. Their a values go through D_2.q. Their
            // b values are split with f0.c_2.d and e, mixed per axis and rejoined with Ma.g_2.b. c
            // is mixed as a float.
            app.settings.G_2 textDecoration = fromSpan.n;
            if (textDecoration == null) {
                textDecoration = new app.settings.G_2();
            }
            app.settings.G_2 toDecoration = toSpan.n;
            if (toDecoration == null) {
                toDecoration = new app.settings.G_2();
            }
            Object decorationDefaults = app.settings.G_2.d;
            long decorationColor = app.settings.D_2.q(textDecoration.a, toDecoration.a, fraction);
            long fromDecorationOffset = textDecoration.b;
            float fromDecorationX = f0.c_2.d(fromDecorationOffset);
            long toDecorationOffset = toDecoration.b;
            long decorationOffset = Ma.g_2.b(f1.h_2.D(fromDecorationX, f0.c_2.d(toDecorationOffset), fraction), f1.h_2.D(f0.c_2.e(fromDecorationOffset), f0.c_2.e(toDecorationOffset), fraction));
            float decorationRadius = f1.h_2.D(textDecoration.c, toDecoration.c, fraction);
            app.settings.G_2 decoration = new app.settings.G_2(decorationColor, decorationOffset, decorationRadius);
            D0.q_2 fromPlatformStyle = fromSpan.o;
            // The result is null only when both sides are null. Otherwise it is from's value, or
            // D0.q_2.a when from's is null, so to's value itself is never carried over.
            D0.q_2 platformStyle = fromPlatformStyle == null && toSpan.o == null ? null : fromPlatformStyle == null ? D0.q_2.a : fromPlatformStyle;
            i0.f_2 textDirection = (i0.f_2) D0.u_2.b(fraction, fromSpan.p, toSpan.p);
            O0.a_2 shadow = new O0.a_2(shiftValue);
            D0.s_2 spanStyle = new D0.s_2(lerpedColor, fontSize, fontStyle, fontFamily, fontSynthesis, fontWeight, fontFeatureSettings, letterSpacing, shadow, offset, background, baselineShift, textGeometricTransform, decoration, platformStyle, textDirection);
            int paragraphDefault = D0.o_2.b;
            D0.n_2 fromParagraph = fromStyle.b;
            int fromAlignmentValue = fromParagraph.a;
            // Alignment, direction, line break and hyphens are wrapped in their types so they can
            // go through D0.u_2.b, then unwrapped again with .a.
            O0.i_2 fromAlignment = new O0.i_2(fromAlignmentValue);
            D0.n_2 toParagraph = toStyle.b;
            int toAlignmentValue = toParagraph.a;
            int alignment = ((O0.i_2) D0.u_2.b(fraction, fromAlignment, new O0.i_2(toAlignmentValue))).a;
            int fromDirectionValue = fromParagraph.b;
            O0.k fromDirection = new O0.k(fromDirectionValue);
            int toDirectionValue = toParagraph.b;
            int direction = ((O0.k) D0.u_2.b(fraction, fromDirection, new O0.k(toDirectionValue))).a;
            long lineHeight = D0.u_2.c(fromParagraph.c, toParagraph.c, fraction);
            O0.q_2 textIndent = fromParagraph.d;
            // Missing indents on either side default to O0.q_2.c before their a and b parts are
            // each mixed with D0.u_2.c.
            if (textIndent == null) {
                textIndent = O0.q_2.c;
            }
            O0.q_2 toIndent = toParagraph.d;
            if (toIndent == null) {
                toIndent = O0.q_2.c;
            }
            Object indentDefaults = O0.q_2.c;
            long startLineHeight = D0.u_2.c(textIndent.a, toIndent.a, fraction);
            long lineHeightPx = D0.u_2.c(textIndent.b, toIndent.b, fraction);
            O0.q_2 lerpedIndent = new O0.q_2(startLineHeight, lineHeightPx);
            D0.p_2 platformParagraph = fromParagraph.e;
            D0.p_2 toPlatformParagraph = toParagraph.e;
            // With both platform paragraphs null the result stays null. Otherwise missing sides
            // take D0.p_2.c, and b and a are mixed into a new D0.p_2 only when the two a flags
            // differ. With equal flags, from's value or the default is kept.
            if (platformParagraph == null && toPlatformParagraph == null) {
                platformParagraph = null;
            } else {
                D0.p_2 defaultPlatformParagraph = D0.p_2.c;
                if (platformParagraph == null) {
                    platformParagraph = defaultPlatformParagraph;
                }
                if (toPlatformParagraph == null) {
                    toPlatformParagraph = defaultPlatformParagraph;
                }
                boolean fromFlag = platformParagraph.a;
                boolean toFlag = toPlatformParagraph.a;
                if (fromFlag != toFlag) {
                    int fromSupportValue = platformParagraph.b;
                    D0.g_2 fromSupport = new D0.g_2(fromSupportValue);
                    int toSupportValue = toPlatformParagraph.b;
                    int supportValue = ((D0.g_2) D0.u_2.b(fraction, fromSupport, new D0.g_2(toSupportValue))).a;
                    boolean flag = (Boolean) D0.u_2.b(fraction, fromFlag, toFlag);
                    platformParagraph = new D0.p_2(supportValue, flag);
                }
            }
            O0.g_2 lineHeightStyle = (O0.g_2) D0.u_2.b(fraction, fromParagraph.f, toParagraph.f);
            int fromBreakValue = fromParagraph.g;
            O0.e_2 fromBreak = new O0.e_2(fromBreakValue);
            int toBreakValue = toParagraph.g;
            int lineBreak = ((O0.e_2) D0.u_2.b(fraction, fromBreak, new O0.e_2(toBreakValue))).a;
            int fromHyphensValue = fromParagraph.h;
            O0.d_2 fromHyphens = new O0.d_2(fromHyphensValue);
            int toHyphensValue = toParagraph.h;
            int hyphens = ((O0.d_2) D0.u_2.b(fraction, fromHyphens, new O0.d_2(toHyphensValue))).a;
            O0.r_2 textMotion = (O0.r_2) D0.u_2.b(fraction, fromParagraph.i, toParagraph.i);
            D0.n_2 paragraphStyle = new D0.n_2(alignment, direction, lineHeight, lerpedIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
            D0.y_2 lerpedStyle = new D0.y_2(spanStyle, paragraphStyle);
            // When animated is false the mixed style is used as is. Otherwise it goes to D0.y_2.a
            // with toColor, with zero or null for the other arguments.
            D0.y_2 textStyle = this.animated ? D0.y_2.a(lerpedStyle, this.toColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214) : lerpedStyle;
            // fromColor is the first argument here whether or not animated is set.
            M.I0_2.b(this.fromColor, textStyle, content, composer, 0, 0);
        }
        return pb.p_2.a;
    }
}
