/*
 * Hands drawScope.B the stored color, two points and a width, all derived from strokeWidth through
 * drawScope.x.
 */
package compose;

public final class IndicatorDrawLambda extends Db.o_2 implements Cb.k {
    public final long color;
    public final float strokeWidth;

    public IndicatorDrawLambda(float strokeWidth, long color) {
        super(1);
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object) {
        i0.e_2 drawScope = (i0.e_2) object;
        float width = this.strokeWidth;
        float strokePx = drawScope.x(width);
        float halfBase = drawScope.x(width);
        float divisor = 2;
        // Both points sit at half the converted width. If x(strokeWidth) gives 4, start is built
        // from (0, 2) and end from (f0.f_2.d(drawScope.e()), 2).
        long start = Ma.g_2.b(0.0F, halfBase / divisor);
        long end = Ma.g_2.b(f0.f_2.d(drawScope.e()), drawScope.x(width) / divisor);
        int capDefault = i0.d_2.a;
        drawScope.B(this.color, start, end, strokePx, 0, 1.0F, null, 3);
        return pb.p_2.a;
    }
}
