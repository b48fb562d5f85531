/*
 * Value object carrying one phone number for the action_change_phone_number id: a() packs the
 * number into a Bundle under "phoneNumber", b() returns the id, and equals, hashCode and toString
 * all rest on the number alone.
 */
package app.phoneverify.ui;

import a2.D_2;

import android.os.Bundle;

import Db.m_2;

import nl.brasario.auctionplatform.R;

import strings.StringUtils;

public final class ActionChangePhoneNumber implements D_2 {
    public final String phoneNumber;

    public ActionChangePhoneNumber(String phoneNumber) {
        m_2.f(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_change_phone_number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionChangePhoneNumber)) {
            return false;
        }
        ActionChangePhoneNumber actionChangePhoneNumber = (ActionChangePhoneNumber) obj;
        String otherPhoneNumber = actionChangePhoneNumber.phoneNumber;
        return m_2.a(this.phoneNumber, otherPhoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ActionChangePhoneNumber(phoneNumber="), this.phoneNumber, ")");
    }
}
