/*
 * Backs one row of an order list. It holds an order line, the date the line was won and six click
 * callbacks. On bind it fills the row's title, image, date text and action buttons from that line.
 * createViewHolder looks up the views of R.layout.item_order_line (the layout getLayoutRes
 * returns) and wraps them in the ItemOrderLineBinding that bind later receives. areItemsTheSame
 * and areContentsTheSame tell the list whether two items are the same line and whether that line's
 * data changed. Every button listener is an OrderDetailsClickListener built from this item and an
 * index.
 */
package app.orders;

import app.category.CategoryFragmentHandler;

import Cb.k;
import callback.BiAction;

import Db.m_2;

import app.util.ContextHelper;

import Kb.F_2;

import list.Item;

import app.ui.binding.ItemOrderLineBinding;

import app.order.model.Capabilities;
import app.order.model.LineDetails;
import app.order.model.ShippingInfo;
import app.order.model.Voucher;

import app.auction.dispatch.AuctionBiActionLambda;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.brasario.models.common.CdnImage;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Date;

import nl.brasario.auctionplatform.R;

import app.collections2.p_2;
import app.collections2.r_2;

import app.ui.resource.CdnResource;
import app.ui.resource.ImageResource;

import app.ui2.UiUtils;

import app.list.SpacedBindingItem;

import rootbinding.RootBinding;

public final class OrderLineItem extends SpacedBindingItem {
    public final Date wonDate;
    public final k onClickMakeReservation;
    public final k onClickOpenVoucher;
    public final k onClickOpenEticket;
    public final k onClickTrackOrder;
    public final k onClickMoreInfo;
    public final BiAction onClickOpenAuction;
    /**
     * Supplies every value bind shows and both comparisons; all fields are final, so new data for
     * a row needs a new item.
     */
    public final LineDetails orderLine;

    /**
     * Each argument is passed to m_2.f together with its own parameter name before any field is
     * assigned.
     */
    public OrderLineItem(LineDetails orderLine, Date wonDate, CategoryFragmentHandler onClickMakeReservation, CategoryFragmentHandler onClickOpenVoucher, CategoryFragmentHandler onClickOpenEticket, CategoryFragmentHandler onClickTrackOrder, CategoryFragmentHandler onClickMoreInfo, AuctionBiActionLambda onClickOpenAuction) {
        super();
        m_2.f(orderLine, "orderLine");
        m_2.f(wonDate, "wonDate");
        m_2.f(onClickMakeReservation, "onClickMakeReservation");
        m_2.f(onClickOpenVoucher, "onClickOpenVoucher");
        m_2.f(onClickOpenEticket, "onClickOpenEticket");
        m_2.f(onClickTrackOrder, "onClickTrackOrder");
        m_2.f(onClickMoreInfo, "onClickMoreInfo");
        m_2.f(onClickOpenAuction, "onClickOpenAuction");
        this.orderLine = orderLine;
        this.wonDate = wonDate;
        this.onClickMakeReservation = onClickMakeReservation;
        this.onClickOpenVoucher = onClickOpenVoucher;
        this.onClickOpenEticket = onClickOpenEticket;
        this.onClickTrackOrder = onClickTrackOrder;
        this.onClickMoreInfo = onClickMoreInfo;
        this.onClickOpenAuction = onClickOpenAuction;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_order_line;
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        m_2.f(other, "other");
        // Passes the whole orderLine to the comparison, while areItemsTheSame passes only
        // orderLineId, so a line can keep its id yet count as changed content.
        return other instanceof OrderLineItem && m_2.a(((OrderLineItem) other).orderLine, this.orderLine);
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        m_2.f(other, "other");
        // An OrderLineItem matches another only when both hold the same order line id.
        return other instanceof OrderLineItem && m_2.a(((OrderLineItem) other).orderLine.orderLineId, this.orderLine.orderLineId);
    }

    @Override
    public final void bind(RootBinding viewBinding, int position) {
        // The cast comes before the m_2.f check, so a binding of any other type fails here with
        // ClassCastException.
        ItemOrderLineBinding binding = (ItemOrderLineBinding) viewBinding;
        m_2.f(binding, "viewBinding");
        LineDetails line = this.orderLine;
        binding.title.setText(line.title);
        ShapeableImageView imageView = binding.ivItem;
        m_2.e(imageView, "ivItem");
        Iterable<CdnImage> images = line.images;
        // Every CdnImage becomes a CdnResource in the same order, in a list sized from
        // r_2.v0(images); p_2.Q0 of that list supplies the image for ivItem.
        ArrayList resources = new ArrayList(r_2.v0(images));
        for (CdnImage image : images) {
            resources.add(new CdnResource(image));
        }
        UiUtils.setImageFrom(imageView, (ImageResource) p_2.Q0(resources));
        Context context = binding.rootView.getContext();
        Voucher voucher = line.voucher;
        // expireDate is null both when there is no voucher and when the voucher has no expiry, so
        // one null test covers both cases.
        Date expireDate = voucher != null ? voucher.expireDate : null;
        Capabilities capabilities = line.capabilities;
        TextView timeInfo = binding.text;
        // Physical products always show the won date, even when a voucher expiry exists. Only a
        // non-physical line with a dated voucher shows expires_at, for example a digital voucher
        // with an expireDate shows that date instead of wonDate.
        if (expireDate == null || capabilities.isPhysicalProduct) {
            m_2.c(context);
            Object wonText = context.getString(R.string.won_date, ContextHelper.formatDate(this.wonDate, context, false));
            timeInfo.setText((CharSequence) wonText);
        } else {
            m_2.c(context);
            Object expiresText = context.getString(R.string.expires_at, ContextHelper.formatDate(expireDate, context, false));
            timeInfo.setText((CharSequence) expiresText);
        }
        Button btnTrack = binding.btnTrack;
        m_2.e(btnTrack, "btnTrack");
        ShippingInfo shippingInfo = line.shippingInfo;
        // 0 is View.VISIBLE and 8 is View.GONE. The track button shows only when shippingInfo
        // exists and has a trackAndTraceUrl, but its listener is attached either way.
        btnTrack.setVisibility((shippingInfo != null ? shippingInfo.trackAndTraceUrl : null) != null ? 0 : 8);
        btnTrack.setOnClickListener(new OrderDetailsClickListener(this, 0));
        Button btnReserve = binding.btnReserve;
        Button btnVoucher = binding.btnVoucher;
        Button btnEticket = binding.btnEticket;
        // A check-in reservation voucher shows just the e-ticket button and hides reserve and
        // voucher. Here btnEticket gets listener index 1 instead of the 3 used on the other path,
        // so its index depends on the voucher kind.
        if (voucher != null && voucher.isCheckInReservation) {
            m_2.e(btnEticket, "btnEticket");
            btnEticket.setVisibility(0);
            m_2.e(btnVoucher, "btnVoucher");
            btnVoucher.setVisibility(8);
            m_2.e(btnReserve, "btnReserve");
            btnReserve.setVisibility(8);
            btnEticket.setOnClickListener(new OrderDetailsClickListener(this, 1));
        } else {
            // Each button follows its own voucher field: reserve needs a reservationUrl, e-ticket
            // needs isETicket and voucher needs isVoucher. With no voucher all three are GONE.
            m_2.e(btnReserve, "btnReserve");
            btnReserve.setVisibility((voucher != null ? voucher.reservationUrl : null) != null ? 0 : 8);
            btnReserve.setOnClickListener(new OrderDetailsClickListener(this, 2));
            m_2.e(btnEticket, "btnEticket");
            btnEticket.setVisibility(voucher != null && voucher.isETicket ? 0 : 8);
            btnEticket.setOnClickListener(new OrderDetailsClickListener(this, 3));
            m_2.e(btnVoucher, "btnVoucher");
            btnVoucher.setVisibility(voucher != null && voucher.isVoucher ? 0 : 8);
            btnVoucher.setOnClickListener(new OrderDetailsClickListener(this, 4));
        }
        LinearLayout ctaContainer = binding.ctaContainer;
        m_2.e(ctaContainer, "ctaContainer");
        // The container is only shown while at least one of its buttons is visible
        int index = 0;
        int containerVisibility;
        // Scans children in order and stops at the first one with visibility 0. If none is
        // visible, or the container has no children, the result is 8. It has to run after the
        // setVisibility calls above so it reads this bind's values.
        while (true) {
            if (index >= ctaContainer.getChildCount()) {
                containerVisibility = 8;
                break;
            }
            int nextIndex = index + 1;
            View child = ctaContainer.getChildAt(index);
            // A null child inside the counted range is treated as an index error.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getVisibility() == 0) {
                containerVisibility = 0;
                break;
            }
            index = nextIndex;
        }
        ctaContainer.setVisibility(containerVisibility);
        Button btnMoreInfo = binding.btnMoreInfo;
        Button button = btnMoreInfo;
        // More info keeps the visibility the layout gives it; only its listener, index 5, is set
        // here.
        button.setOnClickListener(new OrderDetailsClickListener(this, 5));
        Button btnViewAuction = binding.btnViewAuction;
        m_2.e(btnViewAuction, "btnViewAuction");
        // Shown only for auction lines that also carry an erpProductId; if either is missing the
        // button is GONE.
        btnViewAuction.setVisibility(capabilities.isAuction && line.erpProductId != null ? 0 : 8);
        btnViewAuction.setOnClickListener(new OrderDetailsClickListener(this, 6));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        int id;
        m_2.f(view, "view");
        // id always holds the last id looked up, so when a lookup returns null the fall-through
        // below reports that id. For example, a missing ivItem ends the chain there and the
        // message names ivItem.
        id = R.id.barrier;
        // The barrier is only checked for presence and is not handed to the binding.
        if ((Barrier) F_2.p(view, id) != null) {
            id = R.id.btnEticket;
            Button btnEticket = (Button) F_2.p(view, id);
            if (btnEticket != null) {
                id = R.id.btnMoreInfo;
                Button btnMoreInfo = (Button) F_2.p(view, id);
                if (btnMoreInfo != null) {
                    id = R.id.btnReserve;
                    Button btnReserve = (Button) F_2.p(view, id);
                    if (btnReserve != null) {
                        id = R.id.btnTrack;
                        Button btnTrack = (Button) F_2.p(view, id);
                        if (btnTrack != null) {
                            id = R.id.btnViewAuction;
                            Button btnViewAuction = (Button) F_2.p(view, id);
                            if (btnViewAuction != null) {
                                id = R.id.btnVoucher;
                                Button btnVoucher = (Button) F_2.p(view, id);
                                if (btnVoucher != null) {
                                    id = R.id.ctaContainer;
                                    LinearLayout ctaContainer = (LinearLayout) F_2.p(view, id);
                                    if (ctaContainer != null) {
                                        id = R.id.ivItem;
                                        ShapeableImageView ivItem = (ShapeableImageView) F_2.p(view, id);
                                        if (ivItem != null) {
                                            id = R.id.text;
                                            TextView text = (TextView) F_2.p(view, id);
                                            if (text != null) {
                                                id = R.id.title;
                                                TextView title = (TextView) F_2.p(view, id);
                                                if (title != null) {
                                                    // The root view is cast to CardView, so a layout
                                                    // with any other root type fails with
                                                    // ClassCastException.
                                                    return new ItemOrderLineBinding((CardView) view, btnEticket, btnMoreInfo, btnReserve, btnTrack, btnViewAuction, btnVoucher, ctaContainer, ivItem, text, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
