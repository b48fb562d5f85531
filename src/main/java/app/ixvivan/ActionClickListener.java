/*
 * Forwards a view click to a stored no-argument callback. The kind fixed at construction only
 * changes the label passed to m_2.f along with the callback before it is invoked; kind 0 uses one
 * label, and any other value falls to the default branch.
 */
package app.ixvivan;

import callbacks.Callback2;

import android.view.View;

import Db.m_2;

import com.brasario.components.ui.ixvivan.IxviVanComponent;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Callback2 callback;

    public ActionClickListener(Callback2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Callback2 callback = this.callback;
        switch (this.kind) {
            case 0:
                int i = IxviVanComponent.$stable;
                m_2.f(callback, "$onClick");
                callback.invoke();
                break;
            default:
                m_2.f(callback, "$onNextLotClicked");
                callback.invoke();
                break;
        }
    }
}
