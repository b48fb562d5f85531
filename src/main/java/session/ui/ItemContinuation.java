package session.ui;

import java.util.Date;

/** A row of the recent table: an auction's erp id and when it was last seen. */
public final class ItemContinuation {
    public final String erpId;
    public final Date lastModified;

    public ItemContinuation(String erpId, Date lastModified) {
        this.erpId = erpId;
        this.lastModified = lastModified;
    }
}
