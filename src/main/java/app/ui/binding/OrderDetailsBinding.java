/*
 * Groups the order details card's views: a ConstraintLayout root, download-invoice and
 * make-payment buttons, a total price text, and two LinearLayout containers for lines and
 * surcharges. The rows are held as nested bindings rather than bare views. There are six two-text
 * rows (order id, payment date, shipping date, address, subtotal, won date) and two action rows
 * (track and trace, delivery). A row's inner views are reached through its own binding, for
 * example through orderIdRow's fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rootbinding.RootBinding;
import rowbinding.ActionRowBinding;

/** The order details card's views: its rows, price lines and buttons. */
public final class OrderDetailsBinding implements RootBinding {
    public final ConstraintLayout root;
    public final Button btnDownloadInvoice;
    public final Button btnMakePayment;
    public final LinearTwoTextBinding orderIdRow;
    public final LinearLayout linesContainer;
    public final LinearTwoTextBinding paymentDateRow;
    public final LinearTwoTextBinding shippingDateRow;
    public final LinearTwoTextBinding addressRow;
    public final LinearTwoTextBinding subtotalRow;
    public final LinearLayout surchargesContainer;
    public final ActionRowBinding trackAndTraceRow;
    public final ActionRowBinding deliveryRow;
    public final TextView totalPrice;
    public final LinearTwoTextBinding wonDateRow;

    /**
     * All fourteen arguments are stored as given. The six two-text rows share a type, and so do
     * the two action rows and the two buttons, so a misordered call compiles and binds the wrong
     * row. Note that wonDateRow comes last.
     */
    public OrderDetailsBinding(ConstraintLayout root, Button btnDownloadInvoice, Button btnMakePayment,
            LinearTwoTextBinding orderIdRow, LinearLayout linesContainer, LinearTwoTextBinding paymentDateRow,
            LinearTwoTextBinding shippingDateRow, LinearTwoTextBinding addressRow, LinearTwoTextBinding subtotalRow,
            LinearLayout surchargesContainer, ActionRowBinding trackAndTraceRow, ActionRowBinding deliveryRow,
            TextView totalPrice, LinearTwoTextBinding wonDateRow) {
        this.root = root;
        this.btnDownloadInvoice = btnDownloadInvoice;
        this.btnMakePayment = btnMakePayment;
        this.orderIdRow = orderIdRow;
        this.linesContainer = linesContainer;
        this.paymentDateRow = paymentDateRow;
        this.shippingDateRow = shippingDateRow;
        this.addressRow = addressRow;
        this.subtotalRow = subtotalRow;
        this.surchargesContainer = surchargesContainer;
        this.trackAndTraceRow = trackAndTraceRow;
        this.deliveryRow = deliveryRow;
        this.totalPrice = totalPrice;
        this.wonDateRow = wonDateRow;
    }

    /**
     * Returns the ConstraintLayout passed in, not the root of any nested row binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
