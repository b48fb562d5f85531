/*
 * Holds the arguments of one of three composable calls so the call can be run again later with a
 * composer. Kind 1 calls ResultKt.emailLoginForm, kind 0 calls AuctionHeaderKt.AuctionHeader, and
 * any other kind calls androidx.compose.animation.a_2.c. Each constructor fills the five Object
 * slots, and e casts them back to the types the chosen call expects. A slot must therefore hold
 * the matching type for its kind, or the cast throws ClassCastException.
 */
package app.testscreen.ui;

import O.q_2;
import O.r_2;

import app.auction.items.AuctionActions;

import auction.AuctionHeaderKt;

import login.EmailLoginEvents;

import loginform.ResultKt;

import app.testscreen3.TestScreenViewModel;

import y.A_2;
import y.B_2;

import z.e0_2;

public final class ComposeLambdaWrapper extends Db.o_2 implements Cb.n_2 {
    /**
     * Flag bits saved from the original call. On every re-run they are passed through r_2.P with
     * the lowest bit set (changed | 1), so a saved 6 becomes 7.
     */
    public final int changed;
    public final Object first;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Sets kind to 1, so e takes the emailLoginForm branch. The arguments land in first to fifth
     * in parameter order.
     */
    public ComposeLambdaWrapper(EmailLoginEvents events, Cb.n_2 content, Cb.a_2 action, String text, a0.l_2 modifier, int changed) {
        super(2);
        this.kind = 1;
        this.first = events;
        this.second = content;
        this.third = action;
        this.fourth = text;
        this.fifth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                q_2 composer = (q_2) composerObject;
                ((Number) changedObject).intValue();
                int i = r_2.P(this.changed | 1);
                Cb.a_2 second = (Cb.a_2) this.second;
                // The value in fourth is cast through Cb.a_2 and then to AuctionActions, so the
                // stored object must satisfy both types.
                AuctionActions first = (AuctionActions) (Cb.a_2) this.fourth;
                AuctionHeaderKt.AuctionHeader((Cb.a_2) this.third, (Cb.a_2) this.first, second, first, (TestScreenViewModel) this.fifth, composer, i);
                return pb.p_2.a;
            }
            case 1: {
                q_2 composer = (q_2) composerObject;
                ((Number) changedObject).intValue();
                int i = r_2.P(this.changed | 1);
                Cb.n_2 second2 = (Cb.n_2) this.second;
                Cb.a_2 third = (Cb.a_2) this.third;
                ResultKt.emailLoginForm((EmailLoginEvents) this.first, second2, third, (String) this.fourth, (a0.l_2) this.fifth, composer, i);
                return pb.p_2.a;
            }
            default: {
                q_2 composer = (q_2) composerObject;
                ((Number) changedObject).intValue();
                int i = r_2.P(this.changed | 1);
                A_2 state = (A_2) this.second;
                W.a_2 content = (W.a_2) (Cb.o_2) this.fifth;
                androidx.compose.animation.a_2.c((e0_2) this.third, (a0.l_2) this.first, state, (B_2) this.fourth, content, composer, i);
                return pb.p_2.a;
            }
        }
    }

    /**
     * General form where the caller picks kind. The parameter order starts with the third slot, so
     * callers must pass the value meant for third first.
     */
    public ComposeLambdaWrapper(Object thirdArg, Object firstArg, Object secondArg, Object fourthArg, Object fifthArg, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.third = thirdArg;
        this.first = firstArg;
        this.second = secondArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.changed = changed;
    }
}
