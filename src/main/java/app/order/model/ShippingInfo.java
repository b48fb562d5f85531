/*
 * Immutable shipping record with optional shipping and delivery dates, an address, and a tracking
 * code and URL. OrderDetails falls back to its address and its deliveryDate when no line supplies
 * a pickup point or a date, and each LineDetails may carry its own. Every field may be null, and
 * hashCode guards each one.
 */
package app.order.model;

import app.text.StringUtils;

import app.util.collections.Intrinsics;

import com.brasario.models.common.address.Address;

import java.util.Date;

public final class ShippingInfo {
    public final Date deliveryDate;
    public final Address shippingAddress;
    public final Date shippingDate;
    public final String trackAndTraceCode;
    public final String trackAndTraceUrl;

    /**
     * Stores the references as given, so the two Date objects stay shared with the caller.
     */
    public ShippingInfo(Date shippingDate, Date deliveryDate, Address shippingAddress, String trackAndTraceCode, String trackAndTraceUrl) {
        this.shippingDate = shippingDate;
        this.deliveryDate = deliveryDate;
        this.shippingAddress = shippingAddress;
        this.trackAndTraceCode = trackAndTraceCode;
        this.trackAndTraceUrl = trackAndTraceUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingInfo)) {
            return false;
        }
        ShippingInfo shippingInfo = (ShippingInfo) obj;
        // All five fields are compared through Intrinsics.areEqual, in constructor order, which
        // matches hashCode.
        if (Intrinsics.areEqual(this.shippingDate, shippingInfo.shippingDate) && Intrinsics.areEqual(this.deliveryDate, shippingInfo.deliveryDate) && Intrinsics.areEqual(this.shippingAddress, shippingInfo.shippingAddress) && Intrinsics.areEqual(this.trackAndTraceCode, shippingInfo.trackAndTraceCode) && Intrinsics.areEqual(this.trackAndTraceUrl, shippingInfo.trackAndTraceUrl)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Date shippingDate = this.shippingDate;
        int i = 0;
        // A null field contributes 0 before the multiply by 31; a record with only shippingDate
        // set, to a Date whose hash is h, yields h*31^4 in int arithmetic, which wraps on
        // overflow.
        int hashCode = (shippingDate == null ? 0 : shippingDate.hashCode()) * 31;
        Date deliveryDate = this.deliveryDate;
        int hashCode2 = (hashCode + (deliveryDate == null ? 0 : deliveryDate.hashCode())) * 31;
        Address shippingAddress = this.shippingAddress;
        int hashCode3 = (hashCode2 + (shippingAddress == null ? 0 : shippingAddress.hashCode())) * 31;
        String trackAndTraceCode = this.trackAndTraceCode;
        int hashCode4 = (hashCode3 + (trackAndTraceCode == null ? 0 : trackAndTraceCode.hashCode())) * 31;
        String trackAndTraceUrl = this.trackAndTraceUrl;
        if (trackAndTraceUrl != null) {
            i = trackAndTraceUrl.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        // trackAndTraceUrl and the closing parenthesis are passed to StringUtils.join to finish
        // the text.
        return StringUtils.join(new StringBuilder("ShippingInfo(shippingDate=").append(this.shippingDate).append(", deliveryDate=").append(this.deliveryDate).append(", shippingAddress=").append(this.shippingAddress).append(", trackAndTraceCode=").append(this.trackAndTraceCode).append(", trackAndTraceUrl="), this.trackAndTraceUrl, ")");
    }
}
