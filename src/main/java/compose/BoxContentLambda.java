/*
 * Three-argument lambda holding a spacing value, a color and a content lambda. When invoked with a
 * modifier, a composer and a changed mask, it either takes the composer.N() branch or builds one
 * node. That node's modifier is X7.b_2.e(modifier, spacingNumElements), and its body calls
 * M.I0_2.b with the stored color, the style read from composer.m(M.Y0_2.a).j, and the content.
 */
package compose;

public final class BoxContentLambda extends Db.o_2 implements Cb.o_2 {
    public final long color;
    public final Cb.n_2 content;
    public final float spacingNumElements;

    public BoxContentLambda(float spacingNumElements, long color, Cb.n_2 content) {
        super(3);
        this.spacingNumElements = spacingNumElements;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object d(Object modifierObject, Object composerObject, Object changedObject) {
        a0.l_2 modifier = (a0.l_2) modifierObject;
        O.q_2 composer = (O.q_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When bits 6 are clear, composer.g(modifier) first adds 4 or 2 to the mask. For example,
        // changed=0 with g false gives 2, and 2 & 0x13 is 2, not 18, so the node is built.
        // changed=18 stays 18, and only then does composer.z() decide.
        if ((((changed & 6) == 0 ? changed | (composer.g(modifier) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            a0.l_2 modifier2 = X7.b_2.e(modifier, this.spacingNumElements);
            composer.S(733328855);
            t0.F_2 measurePolicy = D.i_2.c(a0.a_2.a, false, composer);
            composer.S(-1323940314);
            int compositeKeyHash = composer.P_3;
            O.e0_2 localMap = composer.p();
            v0.j_2.t0_3.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            W.a_2 layoutContent = t0.T_2.h(modifier2);
            // The body requires composer.a to be an O.d_2; otherwise O.r_2.E() is called and null
            // is thrown.
            if (!(composer.a instanceof O.d_2)) {
                O.r_2.E();
                throw null;
            }
            composer.V();
            // composer.O_3 chooses between composer.o(nodeFactory) and composer.g0(). The same
            // flag also forces t0.E_2.n below even when composer.I() already matches
            // compositeKeyHash.
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.g0();
            }
            O.r_2.O(v0.i_2.e, composer, measurePolicy);
            O.r_2.O(v0.i_2.d, composer, localMap);
            v0.h_2 setKeyHash = v0.i_2.f;
            if (composer.O_3 || !Db.m_2.a(composer.I(), compositeKeyHash)) {
                t0.E_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            t0.E_2.o(0, layoutContent, new O.v0_2(composer), composer, 2058660585);
            D0.y_2 textStyle = ((M.X0_2) composer.m(M.Y0_2.a)).j;
            M.I0_2.b(this.color, textStyle, this.content, composer, 0, 0);
            t0.E_2.q(composer, false, true, false, false);
        }
        return pb.p_2.a;
    }
}
