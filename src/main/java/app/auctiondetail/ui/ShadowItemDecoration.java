/*
 * Item decoration that runs after the list has drawn its rows. It walks the visible child views
 * and paints a blurred, translucent rounded rectangle over each qualifying bid row. Sizes come
 * from dimension resources read once in the constructor, and a single Paint is reused for every
 * row and reconfigured before each draw.
 */
package app.auctiondetail.ui;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import app.auction.items.AuctionDetailBidItem;
import app.util.collections.Intrinsics;
import list.Item;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import app.list.BindingViewHolder;

/**
 * Draws a soft shadow over bid rows whose auction result is Closed or LaughingSecond. All other
 * rows, and holders that are not the list adapter's BindingViewHolder, are skipped.
 */
public final class ShadowItemDecoration extends RecyclerView.ItemDecoration 
{
    public final Paint paint;
    public final float shadowRadius;
    public final float cornerRadius;
    public final int inset;
    
    public ShadowItemDecoration(final Context context) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        this.paint = new Paint(1);
        // Blur radius used for the mask filter.
        this.shadowRadius = context.getResources().getDimension(2131165349);
        this.cornerRadius = context.getResources().getDimension(2131165351);
        // Inset in whole pixels, taken off both the left and the right edge of each row.
        this.inset = context.getResources().getDimensionPixelSize(2131165350);
    }
    
    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, recyclerView, state);
        // Only children currently attached to the RecyclerView are visited.
        final Iterator iterator = androidx.core.view.ViewGroupKt.getChildren(recyclerView).iterator();
        while (iterator.hasNext()) {
            final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder((View)iterator.next());
            // Stays null unless the holder is a BindingViewHolder whose item is an
            // AuctionDetailBidItem. A null result fails both checks below, so the row is skipped.
            AuctionDetailResult auctionResult = null;
            BindingViewHolder itemViewHolder;
            if (childViewHolder instanceof BindingViewHolder) {
                itemViewHolder = (BindingViewHolder)childViewHolder;
            }
            else {
                itemViewHolder = null;
            }
            Item item;
            if (itemViewHolder != null) {
                item = itemViewHolder.item;
            }
            else {
                item = null;
            }
            AuctionDetailBidItem bidItem;
            if (item instanceof AuctionDetailBidItem) {
                bidItem = (AuctionDetailBidItem)item;
            }
            else {
                bidItem = null;
            }
            if (bidItem != null) {
                auctionResult = bidItem.auctionResult;
            }
            // Passing this check means auctionResult is non-null, which in turn means
            // itemViewHolder is non-null below.
            if (!(auctionResult instanceof AuctionDetailResult.Closed)
                    && !(auctionResult instanceof AuctionDetailResult.LaughingSecond)) {
                continue;
            }
            final Paint paint = this.paint;
            // OUTER blur paints only outside the shape's edge, leaving the row content inside
            // unshaded. A new filter object is created for each matching row.
            paint.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.OUTER));
            // setColor also replaces the alpha, so setAlpha(32) must come after it; 32 out of 255
            // is about 13% opacity.
            paint.setColor(-16777216);
            paint.setAlpha(32);
            // The rectangle spans the full row height and is narrowed by inset on each side.
            // Example: a row from x 0 to 1080 with an inset of 16 gets a rectangle from 16 to
            // 1064.
            canvas.drawRoundRect(itemViewHolder.itemView.getLeft() + this.inset, (float)itemViewHolder.itemView.getTop(), (float)(itemViewHolder.itemView.getRight() - this.inset), (float)itemViewHolder.itemView.getBottom(), this.cornerRadius, this.cornerRadius, paint);
        }
    }
}
