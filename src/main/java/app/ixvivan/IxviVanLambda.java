/*
 * A single function object whose kind selects one of three actions on an IxviVanComponent. Kind 0
 * receives a freshly bound TimerButtonsBinding, stores it on the component, and hooks up the
 * timer's completion handler and both bid buttons. It must run before kinds 1 and 2, which read
 * that stored binding and fail through m_2.m while it is still null. Kinds 1 and 2 each receive an
 * OpenState, move currentBid down or up by one, trigger button feedback and call the component's
 * optional decrease or increase callback.
 */
package app.ixvivan;

import callbacks.BooleanAction;
import callbacks.Callback2;

import android.widget.ImageButton;

import app.binding.TimerButtonsBinding;

import app.ui.resource.FeedbackStyle;

import Db.m_2;
import Db.o_2;

import com.brasario.components.ui.ixvivan.IxviVanComponent;

import common.Extensions;

import handlers.ActionHandler;

import util.result.p_2;

public final class IxviVanLambda extends o_2 implements BooleanAction {
    public final int kind;

    public IxviVanLambda(IxviVanComponent ixviVanComponent, int i) {
        super(1);
        this.kind = i;
        this.component = ixviVanComponent;
    }

    public final IxviVanComponent component;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TimerButtonsBinding timerButtonsBinding = (TimerButtonsBinding) obj;
                m_2.f(timerButtonsBinding, "it");
                IxviVanComponent ixviVanComponent = this.component;
                // The binding is stored before any listener is attached, because every following
                // step reads it back from the component field and the null checks guard that read.
                ixviVanComponent.binding = timerButtonsBinding;
                ActionHandler actionHandler = new ActionHandler(29, ixviVanComponent);
                timerButtonsBinding.getTimer().setOnTimeCompleted(actionHandler);
                TimerButtonsBinding timerButtonsBinding2 = ixviVanComponent.binding;
                if (timerButtonsBinding2 == null) {
                    m_2.m("binding");
                    throw null;
                }
                // The minus button gets click kind 0 and the plus button gets kind 1, which match
                // the decrease and increase branches of IxviVanClickListener.
                timerButtonsBinding2.getIbMinus().setOnClickListener(new IxviVanClickListener(ixviVanComponent, 0));
                TimerButtonsBinding timerButtonsBinding5 = ixviVanComponent.binding;
                if (timerButtonsBinding5 == null) {
                    m_2.m("binding");
                    throw null;
                }
                timerButtonsBinding5.getIbPlus().setOnClickListener(new IxviVanClickListener(ixviVanComponent, 1));
                TimerButtonsBinding timerButtonsBinding6 = ixviVanComponent.binding;
                if (timerButtonsBinding6 == null) {
                    m_2.m("binding");
                    throw null;
                }
                // Both buttons are clipped to their outline, so their drawn content follows the
                // shape of each view.
                timerButtonsBinding6.getIbPlus().setClipToOutline(true);
                TimerButtonsBinding timerButtonsBinding7 = ixviVanComponent.binding;
                if (timerButtonsBinding7 == null) {
                    m_2.m("binding");
                    throw null;
                }
                timerButtonsBinding7.getIbMinus().setClipToOutline(true);
                return p_2.a;
            case 1:
                m_2.f((OpenState) obj, "it");
                IxviVanComponent ixviVanComponent2 = this.component;
                // The new value goes through setCurrentBid rather than the field, so any logic in
                // the setter also runs; this branch sets no lower bound itself, so a currentBid of
                // 0 is passed on as -1.
                ixviVanComponent2.setCurrentBid(ixviVanComponent2.currentBid - 1);
                TimerButtonsBinding timerButtonsBinding3 = ixviVanComponent2.binding;
                if (timerButtonsBinding3 == null) {
                    m_2.m("binding");
                    throw null;
                }
                ImageButton imageButton = timerButtonsBinding3.getIbPlus();
                m_2.e(imageButton, "ibPlus");
                // SOFT feedback marks a decrease, while the increase branch uses SUCCESS.
                Extensions.giveFeedback(imageButton, FeedbackStyle.SOFT);
                Callback2 onBidDecrease = ixviVanComponent2.getOnBidDecrease();
                // The decrease callback is optional; when none is set, the switch breaks and the
                // method still returns p_2.a through the final return.
                if (onBidDecrease != null) {
                    onBidDecrease.invoke();
                    return p_2.a;
                }
                break;
            default:
                m_2.f((OpenState) obj, "it");
                IxviVanComponent ixviVanComponent3 = this.component;
                // Mirrors the decrease branch with +1, so a currentBid of 5 becomes 6 before the
                // increase callback runs.
                ixviVanComponent3.setCurrentBid(ixviVanComponent3.currentBid + 1);
                TimerButtonsBinding timerButtonsBinding4 = ixviVanComponent3.binding;
                if (timerButtonsBinding4 == null) {
                    m_2.m("binding");
                    throw null;
                }
                ImageButton imageButton2 = timerButtonsBinding4.getIbPlus();
                m_2.e(imageButton2, "ibPlus");
                Extensions.giveFeedback(imageButton2, FeedbackStyle.SUCCESS);
                Callback2 onBidIncrease = ixviVanComponent3.getOnBidIncrease();
                if (onBidIncrease != null) {
                    onBidIncrease.invoke();
                    return p_2.a;
                }
                break;
        }
        // Every branch returns the same p_2.a value, so callers never get a result that depends on
        // the kind.
        return p_2.a;
    }
}
