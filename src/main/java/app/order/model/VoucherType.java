package app.order.model;

import app.enums.EnumEntryFactory;

import enums.EmailErrorResult;

public enum VoucherType {
    VOUCHER,
    ETICKET;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EmailErrorResult $ENTRIES = EnumEntryFactory.create(values());
}
