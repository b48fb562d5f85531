/*
 * Describes one navigation step to the partner screen: getActionId names the destination action,
 * and getArguments packs the partner data and the creditor number into a Bundle under the keys
 * "partnerData" and "creditorNumber". equals, hashCode and toString compare and print both fields,
 * so two directions with equal fields count as equal.
 */
package app.auctiondetail.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.brasario.models.auction.partnerinfo.PartnerInfo;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import app.util.collections.Intrinsics;
import nl.brasario.auctionplatform.R;

public final class ActionToPartner implements NavDirections {
    public final PartnerInfo partnerData;
    public final String creditorNumber;

    public ActionToPartner(PartnerInfo partnerInfo, String creditorNumber) {
        this.partnerData = partnerInfo;
        this.creditorNumber = creditorNumber;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_partner;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type test is made on the class PartnerInfo, not on the instance, so the same branch
        // is taken on every call. A PartnerInfo type that is neither Parcelable nor Serializable
        // makes getArguments throw UnsupportedOperationException.
        boolean isParcelable = Parcelable.class.isAssignableFrom(PartnerInfo.class);
        PartnerInfo partnerInfo = this.partnerData;
        if (isParcelable) {
            bundle.putParcelable("partnerData", (Parcelable) partnerInfo);
        } else {
            if (!Serializable.class.isAssignableFrom(PartnerInfo.class)) {
                throw new UnsupportedOperationException(PartnerInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("partnerData", (Serializable) (Object) partnerInfo);
        }
        bundle.putString("creditorNumber", this.creditorNumber);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToPartner)) {
            return false;
        }
        ActionToPartner actionToPartner = (ActionToPartner) obj;
        if (!Intrinsics.areEqual(this.partnerData, actionToPartner.partnerData)) {
            return false;
        }
        return Intrinsics.areEqual(this.creditorNumber, actionToPartner.creditorNumber);
    }

    public final int hashCode() {
        PartnerInfo partnerInfo = this.partnerData;
        // Null fields count as 0 in the hash. For example, a null partnerData with a
        // creditorNumber hashing to 7 gives 0 * 31 + 7 = 7.
        int hashCode = (partnerInfo == null ? 0 : partnerInfo.hashCode()) * 31;
        String str = this.creditorNumber;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "ActionToPartner(partnerData=" + this.partnerData + ", creditorNumber=" + this.creditorNumber + ")";
    }
}
