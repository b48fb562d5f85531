/*
 * Holds one bid's state as an immutable value with eleven public final fields. The static copy
 * builds a changed instance, with mask bits picking, field by field, whether the old value stays
 * or the new argument is taken. Fields not offered as arguments are always carried over. equals,
 * hashCode and toString all cover every field in declaration order, so two bids are equal only if
 * all eleven match.
 */
package app.models.bid;

import app.dispatch.HashCombiner;

import app.text.ToStringHelper;

import Db.m_2;

import com.brasario.models.common.CdnImage;

import java.util.Date;

public final class ContinuingBid {
    public final String lotId;
    public final boolean historicalBid;
    public final String title;
    public final CdnImage image;
    public final int highestBid;
    public final String customerId;
    public final Date expireDate;
    public final String productId;
    public final String erpProductId;
    public final String path;
    public final boolean isConnectionLost;

    public ContinuingBid(String lotId, boolean historicalBid, String title, CdnImage image, int highestBid, String customerId, Date expireDate, String productId, String erpProductId, String path, boolean isConnectionLost) {
        this.lotId = lotId;
        this.historicalBid = historicalBid;
        this.title = title;
        this.image = image;
        this.highestBid = highestBid;
        this.customerId = customerId;
        this.expireDate = expireDate;
        this.productId = productId;
        this.erpProductId = erpProductId;
        this.path = path;
        this.isConnectionLost = isConnectionLost;
    }

    /**
     * Each mask bit is one plus the field's index shifted, so bit 1 is lotId (index 0), 16 is
     * highestBid (4), 32 is customerId (5), 64 is expireDate (6) and 1024 is isConnectionLost
     * (10). A set bit keeps the old value and a clear bit takes the argument.
     */
    public static ContinuingBid copy(
            ContinuingBid bid,
            String newLotId,
            int newHighestBid,
            String newCustomerId,
            Date newExpireDate,
            boolean newConnectionLost,
            int mask
    ) {
        // Example: mask 17 (1 | 16) keeps the bid's lotId and highestBid, and takes newCustomerId,
        // newExpireDate and newConnectionLost from the arguments.
        String lotId = (mask & 1) != 0 ? bid.lotId : newLotId;
        boolean historicalBid = bid.historicalBid;
        String title = bid.title;
        CdnImage image = bid.image;
        int highestBid = (mask & 16) != 0 ? bid.highestBid : newHighestBid;
        String customerId = (mask & 32) != 0 ? bid.customerId : newCustomerId;
        Date expireDate = (mask & 64) != 0 ? bid.expireDate : newExpireDate;
        String productId = bid.productId;
        String erpProductId = bid.erpProductId;
        String path = bid.path;
        boolean isConnectionLost = (mask & 1024) != 0 ? bid.isConnectionLost : newConnectionLost;
        // Six of the values, some copied and some passed in, go to m_2.f with their field names
        // before the new instance is built.
        m_2.f(lotId, "lotId");
        m_2.f(title, "title");
        m_2.f(expireDate, "expireDate");
        m_2.f(productId, "productId");
        m_2.f(erpProductId, "erpProductId");
        m_2.f(path, "path");
        return new ContinuingBid(lotId, historicalBid, title, image, highestBid, customerId, expireDate, productId, erpProductId, path, isConnectionLost);
    }

    /**
     * Object fields are compared through m_2.a and primitive fields with ==, returning false at
     * the first field that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinuingBid)) {
            return false;
        }
        ContinuingBid bid = (ContinuingBid) obj;
        if (!m_2.a(this.lotId, bid.lotId)) {
            return false;
        }
        if (this.historicalBid != bid.historicalBid) {
            return false;
        }
        if (!m_2.a(this.title, bid.title)) {
            return false;
        }
        if (!m_2.a(this.image, bid.image)) {
            return false;
        }
        if (this.highestBid != bid.highestBid) {
            return false;
        }
        if (!m_2.a(this.customerId, bid.customerId)) {
            return false;
        }
        if (!m_2.a(this.expireDate, bid.expireDate)) {
            return false;
        }
        if (!m_2.a(this.productId, bid.productId)) {
            return false;
        }
        if (!m_2.a(this.erpProductId, bid.erpProductId)) {
            return false;
        }
        if (!m_2.a(this.path, bid.path)) {
            return false;
        }
        return this.isConnectionLost == bid.isConnectionLost;
    }

    public final int hashCode() {
        // lotId is dereferenced directly, while image and customerId are checked and count as 0
        // when null.
        int hashCode = this.lotId.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each boolean
        // field hashes the way a boxed Boolean would.
        int historicalBidHash = this.historicalBid ? 1231 : 1237;
        int titleHash = HashCombiner.combine(((hashCode * 31) + historicalBidHash) * 31, 31, this.title);
        CdnImage image = this.image;
        // The running value is multiplied by 31 before each next field is folded in, so the field
        // order affects the result.
        int imageHash = (((titleHash + (image == null ? 0 : image.hashCode())) * 31) + this.highestBid) * 31;
        String customerId = this.customerId;
        int pathHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineObject(this.expireDate, (imageHash + (customerId == null ? 0 : customerId.hashCode())) * 31, 31), 31, this.productId), 31, this.erpProductId), 31, this.path);
        // isConnectionLost is added last without a further multiply by 31.
        return pathHash + (this.isConnectionLost ? 1231 : 1237);
    }

    /**
     * Produces "ContinuingBid(lotId=..., historicalBid=..., ..., isConnectionLost=...)", with the
     * last value and the closing parenthesis added by ToStringHelper.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContinuingBid(lotId=");
        sb.append(this.lotId);
        sb.append(", historicalBid=");
        sb.append(this.historicalBid);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", highestBid=");
        sb.append(this.highestBid);
        sb.append(", customerId=");
        sb.append(this.customerId);
        sb.append(", expireDate=");
        sb.append(this.expireDate);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", erpProductId=");
        sb.append(this.erpProductId);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", isConnectionLost=");
        return ToStringHelper.appendAndBuild(sb, this.isConnectionLost, ")");
    }
}
