/*
 * Immutable record of one order line as shown to a user: title, expiry and delivery dates, a
 * tracking link, fulfilment details, supplier and sales method. Every field except the boolean may
 * be null. equals, hashCode and toString all walk the nine fields in constructor order, so a new
 * field has to be added in all four places.
 */
package app.order.model;

import app.models.adapter.ListingType;
import app.util.collections.Intrinsics;

import java.util.Date;

public final class Line {
    public final String title;
    public final Date expireDate;
    public final Date expectedDeliveryDate;
    public final Date actualDeliveryDate;
    public final String trackAndTraceLink;
    public final FulfilmentType fulfilmentType;
    public final boolean isFulfilledByPartner;
    public final String supplierName;
    public final ListingType salesMethod;

    /**
     * Stores each argument as given, with no null checks and no copies; the Date fields keep the
     * caller's mutable instances, so changing such a Date later also changes this line's equality
     * and hash.
     */
    public Line(String title, Date expireDate, Date expectedDeliveryDate, Date actualDeliveryDate, String trackAndTraceLink, FulfilmentType fulfilmentType, boolean isFulfilledByPartner, String supplierName, ListingType salesMethod) {
        this.title = title;
        this.expireDate = expireDate;
        this.expectedDeliveryDate = expectedDeliveryDate;
        this.actualDeliveryDate = actualDeliveryDate;
        this.trackAndTraceLink = trackAndTraceLink;
        this.fulfilmentType = fulfilmentType;
        this.isFulfilledByPartner = isFulfilledByPartner;
        this.supplierName = supplierName;
        this.salesMethod = salesMethod;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line)) {
            return false;
        }
        Line line = (Line) obj;
        // fulfilmentType and salesMethod are compared with == and isFulfilledByPartner by value;
        // the remaining six fields go through Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.title, line.title) && Intrinsics.areEqual(this.expireDate, line.expireDate) && Intrinsics.areEqual(this.expectedDeliveryDate, line.expectedDeliveryDate) && Intrinsics.areEqual(this.actualDeliveryDate, line.actualDeliveryDate) && Intrinsics.areEqual(this.trackAndTraceLink, line.trackAndTraceLink) && this.fulfilmentType == line.fulfilmentType && this.isFulfilledByPartner == line.isFulfilledByPartner && Intrinsics.areEqual(this.supplierName, line.supplierName) && this.salesMethod == line.salesMethod) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String title = this.title;
        int i = 0;
        // A 31-multiplier fold: each field adds its hash, or 0 when null, and the running total is
        // then multiplied by 31. With every field null and the flag false, the result is
        // 1237*31*31 = 1188757.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        Date expireDate = this.expireDate;
        int hashCode2 = (hashCode + (expireDate == null ? 0 : expireDate.hashCode())) * 31;
        Date expectedDeliveryDate = this.expectedDeliveryDate;
        int hashCode3 = (hashCode2 + (expectedDeliveryDate == null ? 0 : expectedDeliveryDate.hashCode())) * 31;
        Date actualDeliveryDate = this.actualDeliveryDate;
        int hashCode4 = (hashCode3 + (actualDeliveryDate == null ? 0 : actualDeliveryDate.hashCode())) * 31;
        String trackAndTraceLink = this.trackAndTraceLink;
        int hashCode5 = (hashCode4 + (trackAndTraceLink == null ? 0 : trackAndTraceLink.hashCode())) * 31;
        FulfilmentType fulfilmentType = this.fulfilmentType;
        // fulfilmentType and the partner flag are folded in one expression, and the flag
        // contributes 1231 or 1237.
        int hashCode6 = (((hashCode5 + (fulfilmentType == null ? 0 : fulfilmentType.hashCode())) * 31) + (this.isFulfilledByPartner ? 1231 : 1237)) * 31;
        String supplierName = this.supplierName;
        int hashCode7 = (hashCode6 + (supplierName == null ? 0 : supplierName.hashCode())) * 31;
        ListingType salesMethod = this.salesMethod;
        if (salesMethod != null) {
            i = salesMethod.hashCode();
        }
        return hashCode7 + i;
    }

    public final String toString() {
        return "Line(title=" + this.title + ", expireDate=" + this.expireDate + ", expectedDeliveryDate=" + this.expectedDeliveryDate + ", actualDeliveryDate=" + this.actualDeliveryDate + ", trackAndTraceLink=" + this.trackAndTraceLink + ", fulfilmentType=" + this.fulfilmentType + ", isFulfilledByPartner=" + this.isFulfilledByPartner + ", supplierName=" + this.supplierName + ", salesMethod=" + this.salesMethod + ')';
    }
}
