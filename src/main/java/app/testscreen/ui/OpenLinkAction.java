/*
 * Click action that opens one of the state's values with TestScreenComponents.openLink. The field
 * $switch_field picks which one: 0 opens the channel, 1 the advertising ID, and any other value
 * the Android ID.
 */
package app.testscreen.ui;

import android.content.Context;

import components.TestScreenComponents;

import state.TestScreenState;

public final class OpenLinkAction extends Db.o_2 implements Cb.a_2 {
    public final Context $context;
    public final TestScreenState $state;
    public final int $switch_field;

    public OpenLinkAction(TestScreenState state, Context context) {
        super(0);
        this.$switch_field = 0;
        this.$state = state;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                String str = this.$state.channel;
                // A null channel does nothing, which matches the empty text the panel shows for
                // it.
                if (str != null) {
                    TestScreenComponents.openLink(this.$context, str);
                }
                return pb.p_2.a;
            case 1:
                TestScreenComponents.openLink(this.$context, this.$state.advertisingId);
                return pb.p_2.a;
            default:
                TestScreenComponents.openLink(this.$context, this.$state.androidId);
                return pb.p_2.a;
        }
    }

    /**
     * Passing 2, or any value other than 0 or 1, selects the Android ID.
     */
    public OpenLinkAction(Context context, TestScreenState state, int i) {
        super(0);
        this.$switch_field = i;
        this.$context = context;
        this.$state = state;
    }
}
