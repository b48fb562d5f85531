/*
 * Immutable voucher or ticket attached to an order line, with an id, an optional reservation URL,
 * a check-in flag, an expiry date and a type. The constructor derives isVoucher and isETicket from
 * type. Both are left out of equals, hashCode and toString because they follow from type, which is
 * compared.
 */
package app.order.model;

import app.util.collections.Intrinsics;

import java.util.Date;

public final class Voucher {
    public final Date expireDate;
    public final String id;
    public final boolean isCheckInReservation;
    public final boolean isETicket;
    public final boolean isVoucher;
    public final String reservationUrl;
    public final VoucherType type;

    public Voucher(String id, String reservationUrl, boolean isCheckInReservation, Date expireDate, VoucherType type) {
        this.id = id;
        this.reservationUrl = reservationUrl;
        this.isCheckInReservation = isCheckInReservation;
        this.expireDate = expireDate;
        this.type = type;
        // Both flags compare type with ==; a null type leaves both false, and VOUCHER or ETICKET
        // each set exactly one of them.
        this.isVoucher = type == VoucherType.VOUCHER;
        this.isETicket = type == VoucherType.ETICKET;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Voucher)) {
            return false;
        }
        Voucher voucher = (Voucher) obj;
        if (Intrinsics.areEqual(this.id, voucher.id) && Intrinsics.areEqual(this.reservationUrl, voucher.reservationUrl) && this.isCheckInReservation == voucher.isCheckInReservation && Intrinsics.areEqual(this.expireDate, voucher.expireDate) && this.type == voucher.type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int i = 0;
        String reservationUrl = this.reservationUrl;
        // Folds in id, reservationUrl, the check-in flag (1231 or 1237), expireDate and finally
        // type; a null reservationUrl, expireDate or type each adds 0.
        int hashCode2 = (((((hashCode + (reservationUrl == null ? 0 : reservationUrl.hashCode())) * 31) + (this.isCheckInReservation ? 1231 : 1237)) * 31) + (this.expireDate == null ? 0 : this.expireDate.hashCode())) * 31;
        VoucherType type = this.type;
        if (type != null) {
            i = type.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "Voucher(id=" + this.id + ", reservationUrl=" + this.reservationUrl + ", isCheckInReservation=" + this.isCheckInReservation + ", expireDate=" + this.expireDate + ", type=" + this.type + ')';
    }
}
