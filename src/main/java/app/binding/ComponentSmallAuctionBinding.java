/*
 * Binds a small auction card with nine views. It caches the views from the mapped layout and holds
 * an AuctionComponentViewData model. On each executeBindings pass it copies the model's fields to
 * the thumbnail, badge, check box, text views and timer. setModel raises dirty bit 1 and
 * invalidateAll raises bit 2; a pass reads and clears the flags under the instance lock and binds
 * only when either bit is set. No observable fields are watched, so field changes never trigger a
 * rebind by themselves.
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
import base.ViewBinding;

import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Date;

/**
 * The small auction component's binding (component_small_auction, nine views):
 * binds AuctionComponentViewData fields, read once per pass with no observed slots. Mask 3 = full
 * rebind bit 2 + 1.
 */
public final class ComponentSmallAuctionBinding extends ViewBinding {
    /**
     * This is guarded by synchronized(this). It starts as -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 2.
     */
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
    /**
     * The model is set outside the lock and read once at the start of each pass.
     */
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

    public ComponentSmallAuctionBinding(View[] views) {
        // mapBindings fills nine slots; the constructor takes views 0 to 8 from them by position.
        this(views, mapBindings(views, 9, null));
    }

    private ComponentSmallAuctionBinding(View[] views, Object[] objects) {
        super(0, views[0], null);
        this._dirtyFlags = -1L;
        this.progressIndicator = (CircularProgressIndicator)objects[5];
        // Each view's tag is cleared once the view is taken from the mapped array.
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
        // This replaces the initial -1 with bit 2 and requests the first bind pass.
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
            // This assigns rather than ORs, so a pending bit 1 is dropped. That does no harm,
            // because bit 2 alone passes the mask 3 test and rebinds the whole model.
            this._dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The binding observes nothing, so no field change ever asks for a rebind.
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
            // The flags are copied and cleared in one locked step. A setModel call during the pass
            // dirties them again and schedules another pass.
            _dirtyFlags = this._dirtyFlags;
            this._dirtyFlags = 0L;
        }

        AuctionComponentViewData model = this.model;
        if ((3L & _dirtyFlags) != 0L) {
            // With a null model every value stays null, so loading is true and the check box is
            // bound unchecked.
            if (model != null) {
                footerTextValue = model.tag;
                priceTextValue = model.price;
                imageResValue = model.promoLabel;
                timerValue = model.expireTime;
                favorite = model.favorite;
                titleTextValue = model.title;
                imageValue = model.image;
            }

            // A null favourite counts as loading and leads to bit 8. For example, favourite TRUE
            // gives bit 4 and a checked box.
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
            // loading being false means favourite is non-null, so unboxing it can't throw.
            checkedValue = favorite;
        }

        if ((3L & _dirtyFlags) != 0L) {

            UiHelpers.setCheckedIfChanged(this.checkBox, checkedValue);
            UiUtils.setVisibleIfNotEmpty(this.checkBox, favorite);
            // The model's image goes to the thumbnail, and its promo label goes to the badge view.
            UiUtils.setImageFrom(this.thumbnailView, imageValue);
            UiUtils.setImageFrom(this.badgeView, imageResValue);

            UiUtils.setTextFrom(this.subtitleText, priceTextValue);
            this.timerView.setTargetTime(timerValue);
            // The title goes to supportTextView, not titleText.
            UiUtils.setTextFrom(this.supportTextView, titleTextValue);
            // The footer's visibility follows the tag before its text is set from the same tag.
            UiUtils.setVisibleIfNotEmpty(this.footerText, footerTextValue);
            UiUtils.setTextFrom(this.footerText, footerTextValue);
        }

    }
}
