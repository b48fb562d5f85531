/*
 * The two voucher kinds that set Voucher's isVoucher and isETicket flags.
 */
package app.order.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VoucherType {
    VOUCHER,
    ETICKET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
