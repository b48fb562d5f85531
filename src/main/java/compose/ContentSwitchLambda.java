/*
 * Two-argument lambda whose work is picked by variant. Variants 0 and 1 run identical code,
 * calling M.I0_2.b with the stored color, a null style and the content. Any other value wraps the
 * color in a g0.q_2 and passes M.x_2.a.a of it, with the content, to O.r_2.a.
 */
package compose;

public final class ContentSwitchLambda extends Db.o_2 implements Cb.n_2 {
    public final int variant;
    public final Cb.n_2 content;
    public final long color;

    public ContentSwitchLambda(long color, Cb.n_2 content, int variant) {
        super(2);
        this.variant = variant;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        int variant = this.variant;
        long color = this.color;
        Cb.n_2 content = this.content;
        switch (variant) {
            case 0:
                O.q_2 composer = (O.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Every branch takes composer.N() only when the low two bits of changed equal 2
                // and composer.z() returns true. For example, changed=3 always builds, while
                // changed=2 consults z().
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    M.I0_2.b(color, null, content, composer, 0, 2);
                }
                return pb.p_2.a;
            case 1:
                O.q_2 composer2 = (O.q_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    M.I0_2.b(color, null, content, composer2, 0, 2);
                }
                return pb.p_2.a;
            default:
                O.q_2 composer3 = (O.q_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                if ((changed3 & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    g0.q_2 background = new g0.q_2(color);
                    O.r_2.a(M.x_2.a.a(background), content, composer3, 0);
                }
                return pb.p_2.a;
        }
    }
}
