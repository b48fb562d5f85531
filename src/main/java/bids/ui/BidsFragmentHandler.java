/*
 * One callback type with two behaviours, and the constructor's argument order fixes which one
 * runs. Kind 0 (binding first) reacts to a chosen toggle side by moving the view pager and
 * informing the fragment's view model. Kind 1 (fragment first) turns a UiError into message text
 * and passes it, with the coordinator layout, to z7.i_2.g, then calls i() on the result. Both
 * branches return pb.p_2.a.
 */
package bids.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.ConnectionStatusBinding;

import nl.brasario.auctionplatform.features.bids.model.BidsToggle;
import nl.brasario.auctionplatform.features.bids.presentation.BidsFragment;

import toggle.SlideDirection;

public final class BidsFragmentHandler extends Db.o_2 implements Cb.k {
    public final int kind;
    public final ConnectionStatusBinding $binding;
    public final BidsFragment this$0;

    /**
     * Binding-first order selects kind 0; the fragment-first constructor further down selects kind
     * 1 with the same two fields.
     */
    public BidsFragmentHandler(ConnectionStatusBinding binding, BidsFragment fragment) {
        super(1);
        this.kind = 0;
        this.$binding = binding;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(this.kind) {
            case 0:
                // A toggle side was selected: show its page and tell the view model.
                SlideDirection side = (SlideDirection) p1;
                Db.m_2.f(side, "it");
                int ordinal = side.ordinal();
                BidsFragment fragment = this.this$0;
                ConnectionStatusBinding binding = this.$binding;
                // Ordinal 0 goes to page 0 and ACTIVE, ordinal 1 goes to page 1 and HISTORIC, and
                // any other ordinal throws A0.d_2 before anything changes.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new A0.d_2(0);
                    }
                    ((ViewPager2) binding.viewPager).setCurrentItem(1);
                    fragment.getViewModel().onToggleSelected(BidsToggle.HISTORIC);
                } else {
                    ((ViewPager2) binding.viewPager).setCurrentItem(0);
                    fragment.getViewModel().onToggleSelected(BidsToggle.ACTIVE);
                }
                return pb.p_2.a;
            default:
                String string;
                UiError it = (UiError) p1;
                Db.m_2.f(it, "it");
                // A ResourceError always resolves to the same string resource, a TextError
                // supplies its own text, and any other UiError subtype throws A0.d_2.
                if (it instanceof ResourceError) {
                    string = this.this$0.getString(2132017251);
                } else {
                    if (!(it instanceof TextError)) {
                        throw new A0.d_2(0);
                    }
                    string = ((TextError) it).error;
                }

                Db.m_2.c(string);
                z7.i_2.g((CoordinatorLayout) this.$binding.coordinatorLayout, string, 0).i();
                return pb.p_2.a;
        }
    }

    public BidsFragmentHandler(BidsFragment fragment, ConnectionStatusBinding binding) {
        super(1);
        this.kind = 1;
        this.this$0 = fragment;
        this.$binding = binding;
    }
}
