package app.crash;

/** The keys of the crash reporter's context: the product an auction screen shows. */
public enum CrashKey {
    ERP_PRODUCT_ID,
    PRODUCT_ID
}
