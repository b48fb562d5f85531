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
import base.ViewBinding;

import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Date;

/**
 * Binds one AuctionComponentViewData to ten views. Only the dirty bits with values 1 and 2 cause a
 * rebind, and n0 then reads item and pushes every field at once.
 */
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
    private AuctionComponentViewData item;
    /**
     * Starts with every bit set, but r0 in the constructor replaces it with 2 before any binding.
     */
    public long dirtyFlags = -1;

    public TimerItemBinding(View[] views) {
        super(0, views[0], null);
        // Each slot is cast to a fixed widget type, so the order here must match the view array or
        // construction throws ClassCastException.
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

    public TimerComponent getTvAuctionTime() {
        return timer;
    }

    public CircularProgressIndicator getAuctionLoading() {
        return progressIndicator;
    }

    @Override
    public void n0() {
        long flags;
        // The flags are copied and cleared under the same lock r0 uses, so a mark made while
        // binding stays set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuctionComponentViewData data = this.item;
        // Needs this null default because the null-item branch below never assigns it.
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
        // A null item still rebinds, pushing null into every view and false into the checkbox.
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
            favoriteMissing = 1;
            hasLocation = location != null;
            if (favorite != null) {
                favoriteMissing = 0;
            }
            if (dataMask != 0L) {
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
        // Checking favoriteMissing first avoids unboxing a null Boolean, and a missing favorite
        // leaves the box unchecked.
        boolean checked = bindMask != 0L ? favoriteMissing != 0 ? false : favorite.booleanValue() : false;
        if (bindMask != 0L) {
            UiHelpers.setCheckedIfChanged(this.checkBox, checked);
            UiUtils.setVisibleIfNotEmpty(this.checkBox, favorite);
            UiUtils.setImageFrom(this.imageView, image);
            UiUtils.setVisibleIfNotEmpty(this.iconView, promoLabel);
            UiUtils.setImageFrom(this.iconView, promoLabel);
            // Visibility depends only on whether location is null, and the text is set afterwards
            // in both cases.
            UiUtils.setVisibleOrGone(this.subtitleView, hasLocation);
            UiUtils.setTextFrom(this.subtitleView, location);
            UiUtils.setTextFrom(this.detailView, detail);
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
            this.dirtyFlags = 2L;
        }
        x0();
    }

    @Override
    public boolean v0(int i, int i2, Object localFieldId) {
        return false;
    }

    /**
     * The small auction component's binding (component_small_auction, nine views; TimerItemBinding2):
     * binds AuctionComponentViewData fields, read once per pass with no observed slots. Mask 3 = full
     * rebind bit 2 + 1.
     */
    public static class SmallAuction extends ViewBinding {
        public long _dirtyFlags;
        public final ShapeableImageView thumbnailView;
        public final CheckBox checkBox;
        public final AppCompatImageView badgeView;
        public final TextView supportTextView;
        public final TextView subtitleText;
        public final TextView footerText;
        public final CircularProgressIndicator progressIndicator;
        public final TextView titleText;
        public final TimerComponent timerView;
        private AuctionComponentViewData model;

        /** The card's data, which the card sets for each auction: marks the model dirty (bit 1) and asks for a rebind. */
        public void setModel(AuctionComponentViewData model) {
            this.model = model;
            synchronized (this) {
                this._dirtyFlags |= 1L;
            }
            requestRebind();
        }

        public AuctionComponentViewData getModel() {
            return model;
        }

        /** The views under the names the small auction card reads: the tag line, the closed label (bound to nothing), timer, price and loading. */
        public TextView getQuaternaryLabel() {
            return footerText;
        }

        public TextView getTvAuctionClosed() {
            return titleText;
        }

        public TimerComponent getTvAuctionTime() {
            return timerView;
        }

        public TextView getTvAuctionPrice() {
            return subtitleText;
        }

        public CircularProgressIndicator getAuctionLoading() {
            return progressIndicator;
        }

        public SmallAuction(View[] views) {
            this(views, mapBindings(views, 9, null));
        }

        private SmallAuction(View[] views, Object[] objects) {
            super(0, views[0], null);
            this._dirtyFlags = -1L;
            this.progressIndicator = (CircularProgressIndicator)objects[5];
            this.progressIndicator.setTag((Object)null);
            this.checkBox = (CheckBox)objects[1];
            this.checkBox.setTag((Object)null);
            this.thumbnailView = (ShapeableImageView)objects[0];
            this.thumbnailView.setTag((Object)null);
            this.badgeView = (AppCompatImageView)objects[8];
            this.badgeView.setTag((Object)null);

            this.titleText = (TextView)objects[6];
            this.titleText.setTag((Object)null);
            this.subtitleText = (TextView)objects[3];
            this.subtitleText.setTag((Object)null);
            this.timerView = (TimerComponent)objects[4];
            this.timerView.setTag((Object)null);
            this.supportTextView = (TextView)objects[2];
            this.supportTextView.setTag((Object)null);
            this.footerText = (TextView)objects[7];
            this.footerText.setTag((Object)null);
            this.setRootTagArray(views);
            this.invalidateAll();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (this._dirtyFlags == 0L) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                this._dirtyFlags = 2L;
            }

            this.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
            return false;
        }

        @Override
        public final void executeBindings() {
            long _dirtyFlags;
            boolean checkedValue = false;
            boolean loading = false;
            Boolean favorite = null;
            Resource footerTextValue = null;
            ImageResource imageResValue = null;
            Resource priceTextValue = null;
            Date timerValue = null;
            Resource titleTextValue = null;
            ImageResource imageValue = null;
            synchronized(this) {
                _dirtyFlags = this._dirtyFlags;
                this._dirtyFlags = 0L;
            }

            AuctionComponentViewData model = this.model;
            if ((3L & _dirtyFlags) != 0L) {
                if (model != null) {
                    footerTextValue = model.tag;
                    priceTextValue = model.price;
                    imageResValue = model.promoLabel;
                    timerValue = model.expireTime;
                    favorite = model.favorite;
                    titleTextValue = model.title;
                    imageValue = model.image;
                }

                // A null favorite, including one from a null model, counts as loading.
                loading = favorite == null;
                if ((_dirtyFlags & 3L) != 0L) {
                    if (loading) {
                        _dirtyFlags |= 8L;
                    } else {
                        _dirtyFlags |= 4L;
                    }
                }
            }

            // The check box stays unchecked while the favourite flag is unknown.
            if ((3L & _dirtyFlags) != 0L && !loading) {
                // favorite is non-null here, so unboxing cannot throw NullPointerException.
                checkedValue = favorite;
            }

            if ((3L & _dirtyFlags) != 0L) {

                UiHelpers.setCheckedIfChanged(this.checkBox, checkedValue);
                // Visibility also follows favorite, so a null value affects both the checked state and
                // visibility.
                UiUtils.setVisibleIfNotEmpty(this.checkBox, favorite);
                UiUtils.setImageFrom(this.thumbnailView, imageValue);
                UiUtils.setImageFrom(this.badgeView, imageResValue);

                // Field names differ from content: subtitleText shows the price, supportTextView the
                // title, badgeView the promoLabel.
                UiUtils.setTextFrom(this.subtitleText, priceTextValue);
                // A null model passes a null target time.
                this.timerView.setTargetTime(timerValue);
                UiUtils.setTextFrom(this.supportTextView, titleTextValue);
                UiUtils.setVisibleIfNotEmpty(this.footerText, footerTextValue);
                UiUtils.setTextFrom(this.footerText, footerTextValue);
            }

        }
    }
}
