/*
 * Shows one order line with its title, an optional validity date and a reserve button, both of
 * which depend on the line's voucher. Rows are matched by orderLineId and redrawn when any part of
 * the line differs. bind derives visibility from whether the voucher has an expire date and a
 * reservation URL.
 */
package app.ui.items;

import app.R;
import app.category.CategoryFragmentHandler;
import app.input.PasswordToggleListener;
import app.list.SpacedBindingItem;
import list.Item;
import app.order.model.LineDetails;
import app.order.model.Voucher;
import app.ui.binding.ReservationLineBinding;
import rootbinding.RootBinding;
import app.functions.BooleanAction;

import Db.m_2;

import Kb.F_2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReservationLineItem extends SpacedBindingItem {
    public final LineDetails line;
    public final BooleanAction onClickMakeReservation;

    public ReservationLineItem(LineDetails lineDetails, CategoryFragmentHandler categoryFragmentHandler) {
        super();
        m_2.f(lineDetails, "line");
        m_2.f(categoryFragmentHandler, "onClickMakeReservation");
        this.line = lineDetails;
        this.onClickMakeReservation = categoryFragmentHandler;
    }

    @Override
    public final boolean areContentsTheSame(Item listItem) {
        m_2.f(listItem, "other");
        // Contents compare the whole line, so any changed field in the line triggers a rebind.
        return (listItem instanceof ReservationLineItem) && m_2.a(((ReservationLineItem) listItem).line, this.line);
    }

    @Override
    public final boolean areItemsTheSame(Item listItem) {
        m_2.f(listItem, "other");
        // Identity is the orderLineId, so a changed line with the same id is treated as an update
        // of the same row.
        return (listItem instanceof ReservationLineItem) && m_2.a(((ReservationLineItem) listItem).line.orderLineId, this.line.orderLineId);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_reservation_line;
    }

    @Override
    public final void bind(RootBinding rootBinding, int i) {
        ReservationLineBinding reservationLineBinding = (ReservationLineBinding) rootBinding;
        m_2.f(reservationLineBinding, "binding");
        LineDetails lineDetails = this.line;
        reservationLineBinding.titleText.setText(lineDetails.title);
        TextView textView = reservationLineBinding.tvValidity;
        m_2.e(textView, "tvValidity");
        int i2 = 0;
        Voucher voucher = lineDetails.voucher;
        boolean z = true;
        if ((voucher != null ? voucher.expireDate : null) == null) {
            z = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The validity text shows only when the voucher and
        // its expire date are both non-null.
        textView.setVisibility(!z ? 8 : 0);
        if (voucher != null) {
            Date date = voucher.expireDate;
            if (date != null) {
                View view = reservationLineBinding.root;
                String string = view.getContext().getString(R.string.reservation_date);
                m_2.e(string, "getString(...)");
                // The Locale is built from a string resource, so the month name follows that
                // resource. The pattern gives a two-digit day, the full month name and a
                // four-digit year, inserted into the valid-until text.
                textView.setText(view.getContext().getString(R.string.dynamic_valid_until, new SimpleDateFormat("dd MMMM yyyy", new Locale(string)).format(date)));
            }
        }
        Button button = reservationLineBinding.btnReserve;
        m_2.e(button, "btnReserve");
        if ((voucher != null ? voucher.reservationUrl : null) == null) {
            // The reserve button is hidden unless the voucher has a reservation URL. Its click
            // listener is set either way.
            i2 = 8;
        }
        button.setVisibility(i2);
        button.setOnClickListener(new PasswordToggleListener(16, this));
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        m_2.f(view, "view");
        int i = R.id.btnReserve;
        Button button = (Button) F_2.p(view, R.id.btnReserve);
        if (button != null) {
            i = R.id.titleText;
            TextView textView = (TextView) F_2.p(view, R.id.titleText);
            if (textView != null) {
                i = R.id.tvValidity;
                TextView textView2 = (TextView) F_2.p(view, R.id.tvValidity);
                if (textView2 != null) {
                    return new ReservationLineBinding((LinearLayout) view, button, textView, textView2);
                }
            }
        }
        // i is advanced before each lookup, so the message names the first missing child among
        // btnReserve, titleText and tvValidity.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
