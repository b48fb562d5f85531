package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import observers.AnalyticsPropertyObserver;

/**
 * The data binding of a direct deal's row (fragment_auction_item_buy_now): its content (prices,
 * confirm check box and the prompts), the complete-profile block and the buy button. It has no
 * bound variables, so executeBindings has nothing to write.
 */
public final class DirectDealBinding extends ViewDataBinding implements rootbinding.RootBinding {
    public final AnalyticsPropertyObserver contentBinding;
    public final Block completeProfileBinding;
    public final View completeProfileButton;

    public DirectDealBinding(Object bindingComponent, View root, AnalyticsPropertyObserver contentBinding,
            Block completeProfileBinding, View completeProfileButton) {
        super(bindingComponent, root, 0);
        this.contentBinding = contentBinding;
        this.completeProfileBinding = completeProfileBinding;
        this.completeProfileButton = completeProfileButton;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** A nested block of the row, known by its root view. */
    public static final class Block {
        public final View root;

        public Block(View root) {
            this.root = root;
        }
    }
}
