/*
 * Handles clicks on the minus and plus buttons of the bid widget. Kind 0 takes the decrease path
 * and any other kind takes the increase path. On each click the component's state is read fresh,
 * and the bid action runs only while that state is an OpenState. Once the state changes to any
 * other implementation, both buttons stop reacting without raising an error.
 */
package app.ixvivan;

import android.view.View;

import Db.m_2;

import com.brasario.components.ui.ixvivan.IxviVanComponent;

public final class IxviVanClickListener implements View.OnClickListener {
    public final int kind;
    public final IxviVanComponent component;

    public IxviVanClickListener(IxviVanComponent ixviVanComponent, int i) {
        this.kind = i;
        this.component = ixviVanComponent;
    }

    @Override
    public final void onClick(View view) {
        IxviVanComponent ixviVanComponent = this.component;
        switch (this.kind) {
            case 0:
                int i = IxviVanComponent.$stable;
                m_2.f(ixviVanComponent, "this$0");
                // Kind 1 of IxviVanLambda lowers the bid by one and kind 2 raises it.
                final IxviVanLambda ixviVanLambda = new IxviVanLambda(ixviVanComponent, 1);
                final IxviVanState ixviVanState = ixviVanComponent.state;
                // Only an open auction reacts to the decrease button
                if (ixviVanState instanceof OpenState) {
                    ixviVanLambda.invoke(ixviVanState);
                }
                return;
            // Every kind other than 0 lands here; IxviVanLambda attaches kind 1 to the plus button
            // and kind 0 to the minus button.
            default:
                int i2 = IxviVanComponent.$stable;
                m_2.f(ixviVanComponent, "this$0");
                final IxviVanLambda ixviVanLambda2 = new IxviVanLambda(ixviVanComponent, 2);
                final IxviVanState ixviVanState2 = ixviVanComponent.state;
                // Only an open auction reacts to the increase button
                if (ixviVanState2 instanceof OpenState) {
                    ixviVanLambda2.invoke(ixviVanState2);
                }
                return;
        }
    }
}
