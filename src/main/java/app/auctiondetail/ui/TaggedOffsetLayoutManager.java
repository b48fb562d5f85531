/*
 * RecyclerView subclass whose c adds an integer, kept as a tag on the fragment's offsetView, to
 * the result from super.c. Both values of variant run the same code, so variant changes nothing
 * here. g returns -1 for every variant.
 */
package app.auctiondetail.ui;

import rootbinding.DetailRootBinding;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

public final class TaggedOffsetLayoutManager extends androidx.recyclerview.widget.O_2 {
    /**
     * Picks a switch branch in c and g, but all branches behave the same, so any value gives the
     * same result.
     */
    public final int variant;
    public final SingleAuctionDetailFragment fragment;

    public TaggedOffsetLayoutManager(SingleAuctionDetailFragment fragment, Context context, int variant) {
        super(context);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final int c(View view, int i) {
        switch (this.variant) {
            case 0:
                int result = super.c(view, i);
                DetailRootBinding binding = this.fragment.binding;
                Integer value = null;
                if (binding != null) {
                    Object tag = binding.offsetView.getTag(2131363414);
                    if (tag instanceof Integer) {
                        value = (Integer) tag;
                    }
                    return result + (value != null ? value.intValue() : 0);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int headerHeight = super.c(view, i);
                DetailRootBinding binding2 = this.fragment.binding;
                Integer value2 = null;
                if (binding2 != null) {
                    Object tag = binding2.offsetView.getTag(2131363414);
                    if (tag instanceof Integer) {
                        value2 = (Integer) tag;
                    }
                    return headerHeight + (value2 != null ? value2.intValue() : 0);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final int g() {
        switch (this.variant) {
            case 0:
            default:
                return -1;
        }
    }
}
