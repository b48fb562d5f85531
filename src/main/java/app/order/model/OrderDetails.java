/*
 * Immutable order detail record that stores the order fields as given and, at construction,
 * derives two more values from its lines and shipping info: a delivery address string and an
 * expected delivery date. Both derivations scan the LineDetails list in order and take the first
 * line that supplies a value, then fall back to shippingInfo, then to null. The derived fields are
 * left out of equals, hashCode and toString because they are computed from lines and shippingInfo,
 * which are compared.
 */
package app.order.model;

import app.dispatch.HashCombiner;
import app.support.DataClassSupport;

import app.util.collections.Intrinsics;

import com.brasario.models.common.address.Address;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class OrderDetails {
    /**
     * Holds a pickup point's displayAddress or the formatted shipping address, or null when
     * neither exists.
     */
    public final String deliveryCity;
    public final Date expectedDeliveryDate;
    public final Integer daysToPay;
    public final Integer hoursToPay;
    public final String lotId;
    public final boolean isUrgentPayment;
    public final List lines;
    public final String orderId;
    public final Date paymentDate;
    public final PriceInfo priceInfo;
    public final ShippingInfo shippingInfo;
    public final OrderStatus status;
    public final Date wonDate;

    /**
     * lines must be non-null, because the constructor iterates it right away and would throw
     * NullPointerException otherwise. orderId, lotId, status and wonDate go through
     * Intrinsics.checkNotNullParameter, while shippingInfo is null-guarded below.
     */
    public OrderDetails(String orderId, String lotId, Integer daysToPay, ArrayList lines, OrderStatus status, Date wonDate, Date paymentDate, PriceInfo priceInfo, ShippingInfo shippingInfo, Integer hoursToPay, boolean isUrgentPayment) {
        Object obj;
        Object datedObj;
        PickupPoint pickupPoint;
        Date deliveryDate;
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(lotId, "lotId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(wonDate, "wonDate");
        this.orderId = orderId;
        this.lotId = lotId;
        this.daysToPay = daysToPay;
        this.lines = lines;
        this.status = status;
        this.wonDate = wonDate;
        this.paymentDate = paymentDate;
        this.priceInfo = priceInfo;
        this.shippingInfo = shippingInfo;
        this.hoursToPay = hoursToPay;
        this.isUrgentPayment = isUrgentPayment;
        // Prefer the first line's pickup point address, falling back to the shipping address.
        Iterator it = lines.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            PickupPoint linePickupPoint = ((LineDetails) obj).pickupPoint;
            // PickupPoint builds displayAddress by concatenation, so it is never null, and this
            // test therefore stops at the first line with any pickup point. For example, lines [A
            // without pickup, B with pickup, C with pickup] yield B's address.
            if ((linePickupPoint != null ? linePickupPoint.displayAddress : null) != null) {
                break;
            }
        }
        LineDetails pickupLine = (LineDetails) obj;
        // Re-reads the pickup point of the line found above; pickupLine is null when the loop ran
        // out, which includes an empty list.
        String address = (pickupLine == null || (pickupPoint = pickupLine.pickupPoint) == null) ? null : pickupPoint.displayAddress;
        if (address == null) {
            ShippingInfo info = this.shippingInfo;
            if (info != null) {
                Address shippingAddress = info.shippingAddress;
                // The fallback formats the shipping address with Address.formatAddress; a null
                // shippingInfo or a null shippingAddress leaves deliveryCity null.
                address = shippingAddress != null ? shippingAddress.formatAddress() : null;
            } else {
                address = null;
            }
        }
        this.deliveryCity = address;
        // Prefer the first line's delivery date, falling back to the shipping delivery date.
        Iterator it2 = ((Iterable) this.lines).iterator();
        // The same first-match scan, now for deliveryDate: lines [A with a null date, B dated D]
        // give D, and shippingInfo.deliveryDate is consulted only when no line has a date.
        while (true) {
            if (!it2.hasNext()) {
                datedObj = null;
                break;
            }
            datedObj = it2.next();
            if (((LineDetails) datedObj).deliveryDate != null) {
                break;
            }
        }
        LineDetails datedLine = (LineDetails) datedObj;
        // The assignment inside the condition captures the found line's date; when no line was
        // found or its date is null, the shipping fallback replaces it.
        if (datedLine == null || (deliveryDate = datedLine.deliveryDate) == null) {
            ShippingInfo info = this.shippingInfo;
            deliveryDate = info != null ? info.deliveryDate : null;
        }
        this.expectedDeliveryDate = deliveryDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetails)) {
            return false;
        }
        OrderDetails orderDetails = (OrderDetails) obj;
        if (Intrinsics.areEqual(this.orderId, orderDetails.orderId) && Intrinsics.areEqual(this.lotId, orderDetails.lotId) && Intrinsics.areEqual(this.daysToPay, orderDetails.daysToPay) && Intrinsics.areEqual(this.lines, orderDetails.lines) && this.status == orderDetails.status && Intrinsics.areEqual(this.wonDate, orderDetails.wonDate) && Intrinsics.areEqual(this.paymentDate, orderDetails.paymentDate) && Intrinsics.areEqual(this.priceInfo, orderDetails.priceInfo) && Intrinsics.areEqual(this.shippingInfo, orderDetails.shippingInfo) && Intrinsics.areEqual(this.hoursToPay, orderDetails.hoursToPay) && this.isUrgentPayment == orderDetails.isUrgentPayment) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash runs in constructor order. wonDate and status are hashed without null guards,
        // and priceInfo, which is not checked in the constructor, hashes as 0 when null.
        int hashString = HashCombiner.hashString(this.orderId.hashCode() * 31, 31, this.lotId);
        Integer daysToPay = this.daysToPay;
        // This single expression folds in daysToPay, lines, status and wonDate in that order:
        // lines through DataClassSupport.hashList, status added directly, wonDate through
        // HashCombiner.hashDate.
        int hashDate = HashCombiner.hashDate(this.wonDate, (this.status.hashCode() + DataClassSupport.hashList((hashString + (daysToPay == null ? 0 : daysToPay.hashCode())) * 31, 31, this.lines)) * 31, 31);
        Date paymentDate = this.paymentDate;
        int hashCode = (hashDate + (paymentDate == null ? 0 : paymentDate.hashCode())) * 31;
        ShippingInfo shippingInfo = this.shippingInfo;
        int hashCode2 = ((this.priceInfo == null ? 0 : this.priceInfo.hashCode()) + hashCode) * 31;
        int hashCode3 = (hashCode2 + (shippingInfo == null ? 0 : shippingInfo.hashCode())) * 31;
        Integer hoursToPay = this.hoursToPay;
        // isUrgentPayment closes the fold with 1231 or 1237 and no trailing multiply.
        return ((hashCode3 + (hoursToPay == null ? 0 : hoursToPay.hashCode())) * 31) + (this.isUrgentPayment ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderDetails(orderId=");
        sb.append(this.orderId);
        sb.append(", lotId=");
        sb.append(this.lotId);
        sb.append(", daysToPay=");
        sb.append(this.daysToPay);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", wonDate=");
        sb.append(this.wonDate);
        sb.append(", paymentDate=");
        sb.append(this.paymentDate);
        sb.append(", priceInfo=");
        sb.append(this.priceInfo);
        sb.append(", shippingInfo=");
        sb.append(this.shippingInfo);
        sb.append(", hoursToPay=");
        sb.append(this.hoursToPay);
        sb.append(", isUrgentPayment=");
        // The final boolean and the closing parenthesis are appended through
        // DataClassSupport.appendAndClose.
        return DataClassSupport.appendAndClose(sb, this.isUrgentPayment, ")");
    }
}
