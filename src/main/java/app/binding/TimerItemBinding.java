/*
 * Binds an auction item, an AuctionComponentViewData, to a card made of an image, favorite
 * checkbox, promo icon, texts, countdown timer and progress indicator. The constructor resolves
 * ten view slots, casts and stores them, and calls r0. setItem stores the item, sets bit 1 and
 * calls x0, and r0 sets bit 2. n0 takes and clears dirtyFlags under the instance lock and rebinds
 * every view whenever bit 1 or 2 was set. The getters return views under the names the auction
 * card reads.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.auction.ui2.AuctionComponentViewData;
import app.ui3.UiHelpers;
import app.ui.resource.ImageResource;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Date;

public final class TimerItemBinding extends D1.i_2 {
    public final ShapeableImageView imageView;
    public final AppCompatImageView iconView;
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TimerComponent timer;
    public final TextView statusView;
    public final TextView priceView;
    public final CircularProgressIndicator progressIndicator;
    /**
     * This field is private, so setItem is the only way to change it, and each assignment also
     * marks bit 1.
     */
    private AuctionComponentViewData item;
    public long dirtyFlags = -1;

    public TimerItemBinding(View[] views) {
        super(0, views[0], null);
        // Ten slots come back. Each cast assumes that widget type at that index, and a mismatch
        // fails with ClassCastException during construction.
        Object[] os = D1.i_2.u0(views, 10, null);
        CircularProgressIndicator progress = (CircularProgressIndicator) os[5];
        CheckBox check = (CheckBox) os[1];
        ShapeableImageView image = (ShapeableImageView) os[0];
        AppCompatImageView icon = (AppCompatImageView) os[9];
        TextView title = (TextView) os[7];
        TextView subtitle = (TextView) os[3];
        TextView detail = (TextView) os[4];
        TimerComponent timerComponent = (TimerComponent) os[6];
        TextView status = (TextView) os[2];
        TextView price = (TextView) os[8];
        this.checkBox = check;
        this.imageView = image;
        this.iconView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.detailView = detail;
        this.timer = timerComponent;
        this.statusView = status;
        this.priceView = price;
        this.progressIndicator = progress;
        // progressIndicator is cleared and stored but never changed by n0; only getAuctionLoading
        // exposes it.
        this.progressIndicator.setTag(null);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.timer.setTag(null);
        this.statusView.setTag(null);
        this.priceView.setTag(null);
        B0(views);
        r0();
    }

    /** The card's data, which the card sets for each auction: marks the item dirty (bit 1) and asks for a rebind. */
    public void setItem(AuctionComponentViewData item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        x0();
    }

    public AuctionComponentViewData getItem() {
        return item;
    }

    /** The price line (bound to the item's price), under the name the auction card reads. */
    public TextView getTvAuctionPrice() {
        return detailView;
    }

    /** The closed label (bound to nothing), under the name the auction card reads. */
    public TextView getTvAuctionClosed() {
        return titleView;
    }

    /**
     * Returns the countdown view that n0 feeds expireTime into.
     */
    public TimerComponent getTvAuctionTime() {
        return timer;
    }

    public CircularProgressIndicator getAuctionLoading() {
        return progressIndicator;
    }

    @Override
    public void n0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuctionComponentViewData data = this.item;
        Resource location = null;
        Boolean favorite = null;
        long dataMask = flags & 3L;
        Date expireTime;
        ImageResource image;
        Resource tag;
        Resource detail;
        ImageResource promoLabel;
        int favoriteMissing;
        boolean hasLocation;
        Resource title;
        // With neither bit set, every value stays null and hasLocation stays false, and the view
        // block below is skipped too.
        if (dataMask != 0L) {
            if (data != null) {
                location = data.location;
                expireTime = data.expireTime;
                favorite = data.favorite;
                image = data.image;
                tag = data.tag;
                detail = data.price;
                promoLabel = data.promoLabel;
                title = data.title;
            } else {
                title = null;
                expireTime = null;
                favorite = null;
                promoLabel = null;
                image = null;
                tag = null;
                detail = null;
            }
            // favoriteMissing is 1 for a null favorite and 0 otherwise, so the unboxing below
            // never sees null.
            favoriteMissing = 1;
            hasLocation = location != null;
            if (favorite != null) {
                favoriteMissing = 0;
            }
            if (dataMask != 0L) {
                // Bit 8 (favorite null) or bit 4 (favorite present) goes into the local flags
                // only. bindMask below masks with 3, so neither bit changes which views update.
                flags |= favoriteMissing != 0 ? 8L : 4L;
            }
        } else {
            location = null;
            expireTime = null;
            title = null;
            promoLabel = null;
            image = null;
            tag = null;
            detail = null;
            hasLocation = false;
            favoriteMissing = 0;
        }
        long bindMask = flags & 3L;
        // For example, favorite TRUE gives favoriteMissing 0 and checked true, while a null
        // favorite and FALSE both give checked false.
        boolean checked = bindMask != 0L ? favoriteMissing != 0 ? false : favorite.booleanValue() : false;
        if (bindMask != 0L) {
            // Every view is set from the item on each bind, with no per-field bits, so a change to
            // one field rewrites all of them.
            UiHelpers.setCheckedIfChanged(this.checkBox, checked);
            UiUtils.setVisibleIfNotEmpty(this.checkBox, favorite);
            UiUtils.setImageFrom(this.imageView, image);
            UiUtils.setVisibleIfNotEmpty(this.iconView, promoLabel);
            UiUtils.setImageFrom(this.iconView, promoLabel);
            // hasLocation is false for a null location, so the subtitle gets false here.
            UiUtils.setVisibleOrGone(this.subtitleView, hasLocation);
            UiUtils.setTextFrom(this.subtitleView, location);
            // Field and view names cross here: the price goes to detailView, the title to
            // statusView and the tag to priceView.
            UiUtils.setTextFrom(this.detailView, detail);
            // expireTime is passed even when null, which happens whenever the item is null.
            this.timer.setTargetTime(expireTime);
            UiUtils.setTextFrom(this.statusView, title);
            UiUtils.setVisibleIfNotEmpty(this.priceView, tag);
            UiUtils.setTextFrom(this.priceView, tag);
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void r0() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind. Since n0 tests mask 3, it binds whatever item is
            // set, or all nulls before setItem is called.
            this.dirtyFlags = 2L;
        }
        x0();
    }

    @Override
    public boolean v0(int i, int i2, Object localFieldId) {
        return false;
    }
}
