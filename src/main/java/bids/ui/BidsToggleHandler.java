/*
 * Keeps the view pager and the toggle component in agreement, with kind picking the direction.
 * Kind 0 receives a page position and selects the matching toggle side with true as the second
 * argument. Any other kind receives a BidsToggle, posts a PageSwitcher to the view pager for the
 * page change, and selects the side with false. Both paths return pb.p_2.a.
 */
package bids.ui;

import androidx.viewpager2.widget.ViewPager2;

import binding.ConnectionStatusBinding;

import com.brasario.components.ui.toggle.ToggleComponent;

import nl.brasario.auctionplatform.features.bids.model.BidsToggle;

import toggle.SlideDirection;

public final class BidsToggleHandler extends Db.o_2 implements Cb.k {
    public final int kind;
    public final ConnectionStatusBinding $binding;

    @Override
    public final Object invoke(Object p1) {
        ToggleComponent toggleComponent;
        switch(this.kind) {
            case 0:
                // Keeps the toggle in sync with the selected page.
                int position = ((Number) p1).intValue();
                // Position 0 selects LEFT and position 1 selects RIGHT; any other position changes
                // nothing and still returns normally.
                if (position != 0) {
                    if (position == 1) {
                        toggleComponent = (ToggleComponent) this.$binding.toggleComponent;
                        SlideDirection right = SlideDirection.RIGHT;
                        int defaultValue = ToggleComponent.defaultValue;
                        toggleComponent.selectSide(right, true);
                    }
                } else {
                    toggleComponent = (ToggleComponent) this.$binding.toggleComponent;
                    SlideDirection left = SlideDirection.LEFT;
                    int defaultValue = ToggleComponent.defaultValue;
                    toggleComponent.selectSide(left, true);
                }

                return pb.p_2.a;
            default:
                BidsToggle toggle = (BidsToggle) p1;
                // View.post defers the page change to the view pager's message queue, while the
                // toggle side is set at once. ACTIVE maps to page 0 and LEFT, HISTORIC to page 1
                // and RIGHT, and anything else, null included, throws A0.d_2.
                if (toggle == BidsToggle.ACTIVE) {
                    ((ViewPager2) this.$binding.viewPager).post(new PageSwitcher(this.$binding, 0));
                    SlideDirection left = SlideDirection.LEFT;
                    ((ToggleComponent) this.$binding.toggleComponent).selectSide(left, false);
                } else if (toggle == BidsToggle.HISTORIC) {
                    ((ViewPager2) this.$binding.viewPager).post(new PageSwitcher(this.$binding, 1));
                    SlideDirection right = SlideDirection.RIGHT;
                    ((ToggleComponent) this.$binding.toggleComponent).selectSide(right, false);
                } else {
                    throw new A0.d_2(0);
                }

                return pb.p_2.a;
        }
    }

    /**
     * Kind 0 is the page-to-toggle direction; any other value is the toggle-to-page direction.
     */
    public BidsToggleHandler(ConnectionStatusBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.$binding = binding;
    }
}
