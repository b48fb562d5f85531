/*
 * A Runnable that sets the binding's view pager to a fixed page when run: kind 0 picks page 0 and
 * any other kind picks page 1. BidsToggleHandler posts it so that the page change happens after
 * the current toggle callback returns.
 */
package bids.ui;

import androidx.viewpager2.widget.ViewPager2;

import binding.ConnectionStatusBinding;

public final class PageSwitcher implements Runnable {
    public final int kind;
    public final ConnectionStatusBinding $binding;

    public PageSwitcher(ConnectionStatusBinding binding, int kind) {
        this.kind = kind;
        this.$binding = binding;
    }

    @Override
    public final void run() {
        ConnectionStatusBinding binding;
        switch (this.kind) {
            case 0:
                binding = this.$binding;
                Db.m_2.f(binding, "$binding");
                ((ViewPager2) binding.viewPager).setCurrentItem(0);
                break;
            default:
                binding = this.$binding;
                Db.m_2.f(binding, "$binding");
                ((ViewPager2) binding.viewPager).setCurrentItem(1);
                break;
        }

    }
}
