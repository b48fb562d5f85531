/*
 * Stores a modifier, startDp, color and changed mask, and when invoked with a composer calls
 * M.y_2.b with them; the changed value given at call time is read and dropped.
 */
package compose;

public final class ModifierContentLambda extends Db.o_2 implements Cb.n_2 {
    public final a0.l_2 modifier;
    public final long color;
    public final int changed;
    public final float startDp;

    public ModifierContentLambda(a0.l_2 modifier, float startDp, long color, int changed) {
        super(2);
        this.modifier = modifier;
        this.startDp = startDp;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        O.q_2 composer = (O.q_2) composerObject;
        ((Number) changedObject).intValue();
        // The stored mask is ORed with 1 before O.r_2.P, so its low bit is always set; for
        // example, 4 becomes 5.
        M.y_2.b(this.modifier, this.startDp, this.color, composer, O.r_2.P(this.changed | 1));
        return pb.p_2.a;
    }
}
