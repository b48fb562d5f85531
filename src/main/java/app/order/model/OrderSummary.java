/*
 * Immutable summary of an order for list display: id, title, status, price, image, winning date,
 * its lines, payment-deadline counters and a shipping status. Only status goes through
 * Intrinsics.checkNotNullParameter, and every other argument is stored as given. equals and
 * hashCode cover all eleven fields in constructor order.
 */
package app.order.model;

import app.dispatch.HashCombiner;
import app.support.DataClassSupport;

import app.util.collections.Intrinsics;

import com.brasario.models.auction.Price;
import com.brasario.models.common.CdnImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OrderSummary {
    public final String id;
    public final Integer daysToPay;
    public final Integer hoursToPay;
    public final CdnImage image;
    public final boolean isUrgentPayment;
    public final List lines;
    public final Price price;
    /**
     * shippingStatus has the type PaymentStatus; it may be null, in which case it hashes as 0.
     */
    public final PaymentStatus shippingStatus;
    public final OrderStatus status;
    public final String title;
    public final Date winningDate;

    /**
     * The argument order (id, title, status, price, image, winningDate, lines, and so on) differs
     * from the field declaration order, and the lines ArrayList is stored by reference.
     */
    public OrderSummary(String id, String title, OrderStatus status, Price price, CdnImage image, Date winningDate, ArrayList lines, Integer daysToPay, Integer hoursToPay, boolean isUrgentPayment, PaymentStatus shippingStatus) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.title = title;
        this.status = status;
        this.price = price;
        this.image = image;
        this.winningDate = winningDate;
        this.lines = lines;
        this.daysToPay = daysToPay;
        this.hoursToPay = hoursToPay;
        this.isUrgentPayment = isUrgentPayment;
        this.shippingStatus = shippingStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummary)) {
            return false;
        }
        OrderSummary order2 = (OrderSummary) obj;
        if (Intrinsics.areEqual(this.id, order2.id) && Intrinsics.areEqual(this.title, order2.title) && this.status == order2.status && Intrinsics.areEqual(this.price, order2.price) && Intrinsics.areEqual(this.image, order2.image) && Intrinsics.areEqual(this.winningDate, order2.winningDate) && Intrinsics.areEqual(this.lines, order2.lines) && Intrinsics.areEqual(this.daysToPay, order2.daysToPay) && Intrinsics.areEqual(this.hoursToPay, order2.hoursToPay) && this.isUrgentPayment == order2.isUrgentPayment && this.shippingStatus == order2.shippingStatus) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The fold begins with id times 31, adds title through HashCombiner.hashString, then adds
        // status; price, image, winningDate and lines follow in the next expression.
        int hashCode = (this.status.hashCode() + HashCombiner.hashString(this.id.hashCode() * 31, 31, this.title)) * 31;
        CdnImage image = this.image;
        Date winningDate = this.winningDate;
        int i = 0;
        // Reading from the inside out: price is added and multiplied by 31, image is added and
        // multiplied by 31, winningDate is folded through HashCombiner.hashDate, then lines
        // through DataClassSupport.hashList.
        int hashList = DataClassSupport.hashList(HashCombiner.hashDate(winningDate, (image.hashCode() + ((this.price.hashCode() + hashCode) * 31)) * 31, 31), 31, this.lines);
        Integer daysToPay = this.daysToPay;
        int hashCode2 = (hashList + (daysToPay == null ? 0 : daysToPay.hashCode())) * 31;
        Integer hoursToPay = this.hoursToPay;
        // hoursToPay and isUrgentPayment are folded together, with the flag contributing 1231 or
        // 1237 before the last multiply by 31.
        int hashCode3 = (((hashCode2 + (hoursToPay == null ? 0 : hoursToPay.hashCode())) * 31) + (this.isUrgentPayment ? 1231 : 1237)) * 31;
        PaymentStatus shippingStatus = this.shippingStatus;
        if (shippingStatus != null) {
            i = shippingStatus.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        // Labels the output Order rather than OrderSummary, so log text for this class starts with
        // Order(.
        return "Order(id=" + this.id + ", title=" + this.title + ", status=" + this.status + ", price=" + this.price + ", image=" + this.image + ", winningDate=" + this.winningDate + ", lines=" + this.lines + ", daysToPay=" + this.daysToPay + ", hoursToPay=" + this.hoursToPay + ", isUrgentPayment=" + this.isUrgentPayment + ", shippingStatus=" + this.shippingStatus + ')';
    }
}
