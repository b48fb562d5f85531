/*
 * Turns a list of auctions into one row that holds a nested RecyclerView. On each bind, every
 * ContinuingBid becomes an AuctionCardItem that shares the row's user and click callback, and the
 * cards are pushed into an ItemSection. That section is the only member of the NotificationAdapter
 * built in the constructor, and that adapter is what the nested list displays. The row view is
 * itself the RecyclerView, so createViewHolder needs no child lookups.
 */
package app.auction.adapter;

import functions.SuspendFunction2;

import kotlin.jvm.internal.Intrinsics;

import sections.ItemSection;
import adapters.NotificationAdapter;

import app.ui.binding.DualListBinding;

import app.list.SpacedBindingItem;

import app.models.bid.ContinuingBid;

import app.collections2.CollectionSizes;

import android.support.v4.media.session.Preconditions;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasario.models.common.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rootbinding.RootBinding;
import list.Item;

public final class AuctionListItem extends SpacedBindingItem {
    public final List auctions;
    public final User user;
    public final SuspendFunction2 onClickAuction;
    public final ItemSection adapter;
    public final NotificationAdapter concatAdapter;

    public AuctionListItem(List auctions, User user, SuspendFunction2 onClickAuction) {
        super();
        Intrinsics.checkNotNullParameter(auctions, "auctions");
        Intrinsics.checkNotNullParameter(onClickAuction, "onClickAuction");
        this.auctions = auctions;
        this.user = user;
        this.onClickAuction = onClickAuction;

        // Each row instance owns its own section and adapter. The section is added once here, so
        // bind only has to attach the adapter and update the section.
        this.adapter = new ItemSection();
        this.concatAdapter = new NotificationAdapter();
        this.concatAdapter.addAll((Collection) Preconditions.listOf(this.adapter));
    }

    @Override
    public final int getLayoutRes() {
        return 2131558726;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof AuctionListItem) {
            AuctionListItem that = (AuctionListItem) other;
            // Identity needs equal auction lists and an equal user. areContentsTheSame accepts any
            // AuctionListItem, so changes show up only through this check.
            return Intrinsics.areEqual(that.auctions, this.auctions) &&
                    Intrinsics.areEqual(that.user, this.user);
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof AuctionListItem;
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        DualListBinding recyclerView = (DualListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(recyclerView, "viewBinding");
        RecyclerView secondList = recyclerView.secondList;
        secondList.setAdapter(this.concatAdapter);
        secondList.setClipToOutline(true);

        ItemSection itemAdapter = this.adapter;
        Iterable<ContinuingBid> iterable = auctions;
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
        for (ContinuingBid auction : iterable) {
            // Cards are rebuilt on every bind and the section receives the full new list; for
            // example, three auctions give three cards in the same order.
            AuctionCardItem boundItem = new AuctionCardItem(auction, this.user, this.onClickAuction);
            arrayList.add(boundItem);
        }
        itemAdapter.update(arrayList);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView list = (RecyclerView) view;
        // The same RecyclerView fills both binding slots, the root and the list.
        return new DualListBinding(list, list);
    }
}
