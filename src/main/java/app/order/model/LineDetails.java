/*
 * Immutable detail view of one order line that bundles identifiers, a title, images, a price,
 * descriptive content blocks, dates, map coordinates and the nested ShippingInfo, Voucher,
 * Capabilities and PickupPoint records. OrderDetails scans a list of these and reads pickupPoint
 * and deliveryDate to choose its delivery address and its expected delivery date. equals, hashCode
 * and toString each cover all nineteen fields in constructor order, so a new field must be added
 * to all of them.
 */
package app.order.model;

import app.dispatch.HashCombiner;
import app.support.DataClassSupport;

import app.auction.mapper.ConsentItem;
import app.auction.mapper.HtmlContent;
import app.auction.mapper.TabContent;
import app.util.collections.Intrinsics;

import com.brasario.models.auction.Price;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LineDetails {
    public final Double latitude;
    public final List images;
    public final Double longitude;
    public final String orderLineId;
    public final Price price;
    public final String productId;
    public final String erpProductId;
    /**
     * abstractInfo, productDate and termsDetails share the ConsentItem type, so only their
     * position in the constructor tells them apart.
     */
    public final ConsentItem abstractInfo;
    public final TabContent extraTab;
    public final TabContent extraSecTab;
    public final HtmlContent html;
    /**
     * A non-null pickupPoint always carries a non-null displayAddress, so OrderDetails takes the
     * first line that has any pickup point at all.
     */
    public final PickupPoint pickupPoint;
    public final ShippingInfo shippingInfo;
    public final Voucher voucher;
    public final Capabilities capabilities;
    public final ConsentItem productDate;
    public final ConsentItem termsDetails;
    /**
     * OrderDetails looks at this date first when it derives expectedDeliveryDate; a null here lets
     * its scan move on to the next line.
     */
    public final Date deliveryDate;
    public final String title;

    /**
     * The parameter order differs from the field declaration order, and callers must follow this
     * signature. orderLineId, title and productId go through Intrinsics.checkNotNullParameter
     * before assignment. The images ArrayList is stored as the same reference, so later changes
     * the caller makes to it show up here.
     */
    public LineDetails(String orderLineId, String title, ArrayList images, Price price, String productId, String erpProductId, ConsentItem abstractInfo, TabContent extraTab, TabContent extraSecTab, HtmlContent html, ConsentItem productDate, ConsentItem termsDetails, Date deliveryDate, Double latitude, Double longitude, ShippingInfo shippingInfo, Voucher voucher, Capabilities capabilities, PickupPoint pickupPoint) {
        Intrinsics.checkNotNullParameter(orderLineId, "orderLineId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.orderLineId = orderLineId;
        this.title = title;
        this.images = images;
        this.price = price;
        this.productId = productId;
        this.erpProductId = erpProductId;
        this.abstractInfo = abstractInfo;
        this.extraTab = extraTab;
        this.extraSecTab = extraSecTab;
        this.html = html;
        this.productDate = productDate;
        this.termsDetails = termsDetails;
        this.deliveryDate = deliveryDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.shippingInfo = shippingInfo;
        this.voucher = voucher;
        this.capabilities = capabilities;
        this.pickupPoint = pickupPoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineDetails)) {
            return false;
        }
        LineDetails lineDetails = (LineDetails) obj;
        // Every field, including the two coordinate Doubles and the images list, is compared
        // through Intrinsics.areEqual. No field is skipped, which keeps equals in step with
        // hashCode.
        if (Intrinsics.areEqual(this.orderLineId, lineDetails.orderLineId) && Intrinsics.areEqual(this.title, lineDetails.title) && Intrinsics.areEqual(this.images, lineDetails.images) && Intrinsics.areEqual(this.price, lineDetails.price) && Intrinsics.areEqual(this.productId, lineDetails.productId) && Intrinsics.areEqual(this.erpProductId, lineDetails.erpProductId) && Intrinsics.areEqual(this.abstractInfo, lineDetails.abstractInfo) && Intrinsics.areEqual(this.extraTab, lineDetails.extraTab) && Intrinsics.areEqual(this.extraSecTab, lineDetails.extraSecTab) && Intrinsics.areEqual(this.html, lineDetails.html) && Intrinsics.areEqual(this.productDate, lineDetails.productDate) && Intrinsics.areEqual(this.termsDetails, lineDetails.termsDetails) && Intrinsics.areEqual(this.deliveryDate, lineDetails.deliveryDate) && Intrinsics.areEqual(this.latitude, lineDetails.latitude) && Intrinsics.areEqual(this.longitude, lineDetails.longitude) && Intrinsics.areEqual(this.shippingInfo, lineDetails.shippingInfo) && Intrinsics.areEqual(this.voucher, lineDetails.voucher) && Intrinsics.areEqual(this.capabilities, lineDetails.capabilities) && Intrinsics.areEqual(this.pickupPoint, lineDetails.pickupPoint)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts the fold: orderLineId times 31, then title through HashCombiner.hashString, then
        // images through DataClassSupport.hashList, and each step also receives the 31 multiplier
        // as an argument.
        int hashList = DataClassSupport.hashList(HashCombiner.hashString(this.orderLineId.hashCode() * 31, 31, this.title), 31, this.images);
        int hashCode = (this.price.hashCode() + hashList) * 31;
        int i = 0;
        int hashString = HashCombiner.hashString(hashCode, 31, this.productId);
        String erpProductId = this.erpProductId;
        // From erpProductId onward, each nullable field adds 0 when null, and the sum is
        // multiplied by 31 before the next field; for example, a running value h with a null
        // erpProductId becomes (h + 0) * 31.
        int hashCode2 = (hashString + (erpProductId == null ? 0 : erpProductId.hashCode())) * 31;
        ConsentItem abstractInfo = this.abstractInfo;
        int hashCode3 = (hashCode2 + (abstractInfo == null ? 0 : abstractInfo.hashCode())) * 31;
        TabContent extraTab = this.extraTab;
        int hashCode4 = (hashCode3 + (extraTab == null ? 0 : extraTab.hashCode())) * 31;
        TabContent extraSecTab = this.extraSecTab;
        int hashCode5 = (hashCode4 + (extraSecTab == null ? 0 : extraSecTab.hashCode())) * 31;
        HtmlContent html = this.html;
        int hashCode6 = (hashCode5 + (html == null ? 0 : html.hashCode())) * 31;
        ConsentItem productDate = this.productDate;
        int hashCode7 = (hashCode6 + (productDate == null ? 0 : productDate.hashCode())) * 31;
        ConsentItem termsDetails = this.termsDetails;
        int hashCode8 = (hashCode7 + (termsDetails == null ? 0 : termsDetails.hashCode())) * 31;
        Date deliveryDate = this.deliveryDate;
        int hashCode9 = (hashCode8 + (deliveryDate == null ? 0 : deliveryDate.hashCode())) * 31;
        Double latitude = this.latitude;
        int hashCode10 = (hashCode9 + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int hashCode11 = (hashCode10 + (longitude == null ? 0 : longitude.hashCode())) * 31;
        ShippingInfo shippingInfo = this.shippingInfo;
        int hashCode12 = (hashCode11 + (shippingInfo == null ? 0 : shippingInfo.hashCode())) * 31;
        Voucher voucher = this.voucher;
        int hashCode13 = (hashCode12 + (voucher == null ? 0 : voucher.hashCode())) * 31;
        int hashCode14 = (this.capabilities.hashCode() + hashCode13) * 31;
        PickupPoint pickupPoint = this.pickupPoint;
        // pickupPoint is folded last, so it is added without a further multiply; a null pickup
        // point leaves i at 0, and the result then equals hashCode14.
        if (pickupPoint != null) {
            i = pickupPoint.hashCode();
        }
        return hashCode14 + i;
    }

    public final String toString() {
        // abstractInfo is printed under the label abstract, so the log text and the field name
        // differ.
        return "LineDetails(orderLineId=" + this.orderLineId + ", title=" + this.title + ", images=" + this.images + ", price=" + this.price + ", productId=" + this.productId + ", erpProductId=" + this.erpProductId + ", abstract=" + this.abstractInfo + ", extraTab=" + this.extraTab + ", extraSecTab=" + this.extraSecTab + ", html=" + this.html + ", productDate=" + this.productDate + ", termsDetails=" + this.termsDetails + ", deliveryDate=" + this.deliveryDate + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", shippingInfo=" + this.shippingInfo + ", voucher=" + this.voucher + ", capabilities=" + this.capabilities + ", pickupPoint=" + this.pickupPoint + ')';
    }
}
