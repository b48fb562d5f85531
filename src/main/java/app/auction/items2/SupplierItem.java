/*
 * Supplier row that shows the supplier's name in a TextView and hands the whole Supplier to
 * onImageClick on a tap.
 */
package app.auction.items2;

import android.view.View;
import android.widget.TextView;

import app.auction.mapper.Supplier;
import app.category.CategoryFragmentHandler;
import app.list.SpacedBindingItem;
import app.ui.binding.TextViewRootBinding;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;

/** Supplier row of the auction detail screen: the supplier's name; a tap hands the supplier to onImageClick. */
public final class SupplierItem extends SpacedBindingItem {
    public final Supplier supplier;
    public final CategoryFragmentHandler onImageClick;

    public SupplierItem(Supplier supplier, CategoryFragmentHandler onImageClick) {
        this.supplier = supplier;
        this.onImageClick = onImageClick;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_view;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Content is compared with Supplier.equals, so the row is rebound when any part that
        // equals compares has changed.
        return other instanceof SupplierItem && ((SupplierItem) other).supplier.equals(supplier);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Every supplier row matches every other one, so the list is expected to hold a single
        // supplier row.
        return other instanceof SupplierItem;
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        // The layout's root view is cast to TextView.
        return new TextViewRootBinding((TextView) view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        TextView textView = ((TextViewRootBinding) rootBinding).textView;
        // Only supplierName is shown, even though the whole supplier is compared and passed on.
        textView.setText(supplier.supplierName);
        // The listener is replaced on each bind, so a recycled view hands over the supplier bound
        // last.
        textView.setOnClickListener(v -> onImageClick.invoke(supplier));
    }
}
