/*
 * Immutable set of five phone-verification navigation arguments: a phone number and four flags.
 * fromBundle builds it from a Bundle and fills each absent key with its own default. equals,
 * hashCode and toString treat the five fields as one value, so instances built from equal bundles
 * compare and hash the same.
 */
package app.phoneverify.ui;

import a2.h_2;

import android.os.Bundle;

import bundles.BundleHelper;

import Db.m_2;

import app.dispatch.HashCombiner;

public final class PhoneVerifyFragmentArgs implements h_2 {
    public final String phoneNumber;
    public final boolean requestVerificationCode;
    public final boolean performProfileCompletedCheckBeforeVerification;
    public final boolean fromChangeNumber;
    public final boolean fromResendCode;

    /**
     * Nothing is checked here: phoneNumber may be null, and fromBundle passes null when the key is
     * missing.
     */
    public PhoneVerifyFragmentArgs(String phoneNumber, boolean requestVerificationCode,
            boolean performProfileCompletedCheckBeforeVerification, boolean fromChangeNumber, boolean fromResendCode) {
        this.phoneNumber = phoneNumber;
        this.requestVerificationCode = requestVerificationCode;
        this.performProfileCompletedCheckBeforeVerification = performProfileCompletedCheckBeforeVerification;
        this.fromChangeNumber = fromChangeNumber;
        this.fromResendCode = fromResendCode;
    }

    /**
     * Worked cases: an empty Bundle yields (null, false, true, false, false), and a Bundle holding
     * only fromResendCode=true yields (null, false, true, false, true).
     */
    public static final PhoneVerifyFragmentArgs fromBundle(Bundle bundle) {
        boolean requestVerificationCode;
        boolean performCheck;
        boolean fromChangeNumber;
        boolean fromResendCode;
        // phoneNumber stays null when the key is absent. Its presence goes through BundleHelper,
        // while the flags use containsKey directly.
        String phoneNumber = BundleHelper.hasKey(bundle, "bundle", PhoneVerifyFragmentArgs.class, "phoneNumber")
                ? bundle.getString("phoneNumber") : null;
        if (bundle.containsKey("requestVerificationCode")) {
            requestVerificationCode = bundle.getBoolean("requestVerificationCode");
        } else {
            requestVerificationCode = false;
        }
        if (bundle.containsKey("performProfileCompletedCheckBeforeVerification")) {
            performCheck = bundle.getBoolean("performProfileCompletedCheckBeforeVerification");
        } else {
            // This flag is the only one that defaults to true, so a Bundle lacking the key still
            // yields true; only an explicit false stored under the key turns it off.
            performCheck = true;
        }
        if (bundle.containsKey("fromChangeNumber")) {
            fromChangeNumber = bundle.getBoolean("fromChangeNumber");
        } else {
            fromChangeNumber = false;
        }
        if (bundle.containsKey("fromResendCode")) {
            fromResendCode = bundle.getBoolean("fromResendCode");
        } else {
            fromResendCode = false;
        }

        return new PhoneVerifyFragmentArgs(phoneNumber, requestVerificationCode, performCheck, fromChangeNumber, fromResendCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneVerifyFragmentArgs)) {
            return false;
        }
        PhoneVerifyFragmentArgs other = (PhoneVerifyFragmentArgs) obj;
        String otherPhoneNumber = other.phoneNumber;
        if (!m_2.a(this.phoneNumber, otherPhoneNumber)) {
            return false;
        }
        if (this.requestVerificationCode != other.requestVerificationCode) {
            return false;
        }
        if (this.performProfileCompletedCheckBeforeVerification != other.performProfileCompletedCheckBeforeVerification) {
            return false;
        }
        if (this.fromChangeNumber != other.fromChangeNumber) {
            return false;
        }
        return this.fromResendCode == other.fromResendCode;
    }

    @Override
    public final int hashCode() {
        String str = this.phoneNumber;
        // The fields are folded in declaration order with factor 31: a null number counts as 0,
        // and each flag as 1231 for true or 1237 for false, with int overflow wrapping. The
        // empty-Bundle defaults go 1237, 39578, 1228155, 38074042.
        return ((((((((str == null ? 0 : str.hashCode()) * 31) + (this.requestVerificationCode ? 1231 : 1237)) * 31) + (this.performProfileCompletedCheckBeforeVerification ? 1231 : 1237)) * 31) + (this.fromChangeNumber ? 1231 : 1237)) * 31) + (this.fromResendCode ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order; the last flag and the closing text go through
        // HashCombiner.appendAndBuild.
        StringBuilder sb = new StringBuilder("PhoneVerifyFragmentArgs(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", requestVerificationCode=");
        sb.append(this.requestVerificationCode);
        sb.append(", performProfileCompletedCheckBeforeVerification=");
        sb.append(this.performProfileCompletedCheckBeforeVerification);
        sb.append(", fromChangeNumber=");
        sb.append(this.fromChangeNumber);
        sb.append(", fromResendCode=");
        return HashCombiner.appendAndBuild(sb, this.fromResendCode, ")");
    }
}
