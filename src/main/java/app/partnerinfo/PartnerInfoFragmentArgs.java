/*
 * Carries the partner info screen's arguments: a required PartnerInfo under "partnerData" and an
 * optional creditor number under "creditorNumber". fromBundle reads both from a Bundle. equals,
 * hashCode and toString each cover both fields.
 */
package app.partnerinfo;

import app.util.collections.Intrinsics;

import a2.h_2;

import android.os.Bundle;
import android.os.Parcelable;

import bundles.BundleUtils;

import com.brasario.models.auction.partnerinfo.PartnerInfo;

import java.io.Serializable;

public final class PartnerInfoFragmentArgs implements h_2 {
    public final String creditorNumber;
    public final PartnerInfo partnerData;

    public PartnerInfoFragmentArgs(PartnerInfo partnerData, String creditorNumber) {
        super();
        this.partnerData = partnerData;
        this.creditorNumber = creditorNumber;
    }

    public static final PartnerInfoFragmentArgs fromBundle(Bundle bundle) {
        // When this check fails, IllegalArgumentException is thrown before any value is read.
        if (BundleUtils.containsArgument(bundle, "bundle", PartnerInfoFragmentArgs.class, "partnerData")) {
            // This tests the PartnerInfo class rather than the stored value, so it gives the same
            // answer on every call.
            if (Parcelable.class.isAssignableFrom(PartnerInfo.class) || Serializable.class.isAssignableFrom(PartnerInfo.class)) {
                PartnerInfo partnerData = (PartnerInfo) bundle.get("partnerData");
                String creditorNumber;
                // creditorNumber is optional; without the key it is null.
                if (bundle.containsKey("creditorNumber")) {
                    creditorNumber = bundle.getString("creditorNumber");
                } else {
                    creditorNumber = null;
                }
                return new PartnerInfoFragmentArgs(partnerData, creditorNumber);
            } else {
                throw new UnsupportedOperationException(PartnerInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"partnerData\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean samePartner;
        boolean sameCreditor;
        if (this == other) {
            return true;
        } else if (!(other instanceof PartnerInfoFragmentArgs)) {
            return false;
        } else {
            PartnerInfoFragmentArgs args = (PartnerInfoFragmentArgs) other;
            PartnerInfo ownPartner = this.partnerData;
            PartnerInfo otherPartner = args.partnerData;
            // Partner data is compared first, and the creditor number is compared only when the
            // partners match.
            if (!Intrinsics.a(ownPartner, otherPartner)) {
                samePartner = false;
            } else {
                samePartner = true;
            }
            if (!samePartner) {
                return false;
            } else {
                String ownCreditor = this.creditorNumber;
                String otherCreditor = args.creditorNumber;
                if (!Intrinsics.a(ownCreditor, otherCreditor)) {
                    sameCreditor = false;
                } else {
                    sameCreditor = true;
                }
                return sameCreditor;
            }
        }
    }

    /**
     * Null fields hash to 0, and the partner hash is weighted by 31. Example: a null partner and
     * creditor "A" give 0 * 31 + 65 = 65.
     */
    @Override
    public final int hashCode() {
        PartnerInfo partner = this.partnerData;
        int partnerHash = partner == null ? 0 : partner.hashCode();
        String creditor = this.creditorNumber;
        int creditorHash;
        if (creditor == null) {
            creditorHash = 0;
        } else {
            creditorHash = creditor.hashCode();
        }
        return partnerHash * 31 + creditorHash;
    }

    @Override
    public final String toString() {
        // With both fields null this yields PartnerInfoFragmentArgs(partnerData=null,
        // creditorNumber=null).
        String text = "PartnerInfoFragmentArgs(partnerData=" + this.partnerData + ", creditorNumber=" + this.creditorNumber + ')';
        return text;
    }
}
