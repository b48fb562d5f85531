/*
 * Heading row that runs its callback on a tap. The title is shown in a HeaderComponent that must
 * be present in the row's layout under the id headerView.
 */
package app.auction.items;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.brasario.components.ui.header.HeaderComponent;

import app.list.ComponentSettings;
import app.list.SpacedBindingItem;
import app.ui.binding.HeaderBinding;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;

/**
 * A heading row that runs its callback when tapped: the detail page's address heading (the one
 * location's address, or a title for several), which opens the address map. It shows in the
 * header item's layout.
 */
public final class VoidResult extends SpacedBindingItem {
    public final Resource title;
    public final Function0 onClick;

    public VoidResult(Resource title, Function0 onClick, ComponentSettings componentSettings) {
        super(componentSettings);
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final int getLayoutRes() {
        // Given as a raw resource id, this layout must contain a HeaderComponent with id
        // headerView, or createViewHolder throws.
        return 2131558710;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Intrinsics.areEqual tolerates null titles, so two rows with null titles still match each
        // other.
        return other instanceof VoidResult && Intrinsics.areEqual(((VoidResult) other).title, this.title);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        HeaderBinding binding = (HeaderBinding) viewBinding;
        UiUtils.setTextFrom(binding.header, this.title);
        // The listener is set on the whole row and replaced on each bind, so a recycled view
        // always runs the callback of the row bound last.
        binding.rootView.setOnClickListener(view -> this.onClick.invoke());
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        // The binding is built only when the layout holds the header view; the root view is then
        // cast to LinearLayoutCompat.
        HeaderComponent header = (HeaderComponent) ViewBindings.findChildViewById(view, R.id.headerView);
        if (header != null) {
            return new HeaderBinding((LinearLayoutCompat) view, header);
        }
        // Fails at once with the readable name of the missing id, so the error doesn't surface
        // later as a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.headerView)));
    }
}
