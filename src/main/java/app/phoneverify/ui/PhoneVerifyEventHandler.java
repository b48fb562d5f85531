/*
 * Single-argument handler for PhoneVerifyFragment events, chosen by kind. Kind 0 calls
 * NavHelper.navigate with action_phone_verify_successful_fragment, kind 1 calls s() on the object
 * that a_2.E returns, and any other kind passes the Intent argument to the fragment's launcher.
 * Each path returns p_2.a.
 */
package app.phoneverify.ui;

import Cb.k;

import Db.m_2;
import Db.o_2;

import android.content.Intent;
import android.support.v4.media.session.a_2;

import androidx.activity.result.ActivityResultLauncher;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.phoneverify.presentation.PhoneVerifyFragment;

import util.result.p_2;

import app.routing.NavHelper;

public final class PhoneVerifyEventHandler extends o_2 implements k {
    public final int kind;

    public PhoneVerifyEventHandler(PhoneVerifyFragment phoneVerifyFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = phoneVerifyFragment;
    }

    public final PhoneVerifyFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 cast the argument to p_2, so any other type throws
                // ClassCastException before the navigation step.
                m_2.f((p_2) obj, "it");
                PhoneVerifyFragment phoneVerifyFragment = this.fragment;
                NavHelper.navigate(R.id.action_phone_verify_successful_fragment, a_2.E(phoneVerifyFragment));
                return p_2.a;
            case 1:
                m_2.f((p_2) obj, "it");
                PhoneVerifyFragment phoneVerifyFragment2 = this.fragment;
                a_2.E(phoneVerifyFragment2).s();
                return p_2.a;
            // Only here is the argument an Intent, and the cast fails for any other type.
            default:
                Intent intent = (Intent) obj;
                m_2.f(intent, "intent");
                PhoneVerifyFragment phoneVerifyFragment3 = this.fragment;
                ActivityResultLauncher launcher = phoneVerifyFragment3.launcher;
                if (launcher != null) {
                    launcher.launch(intent);
                    return p_2.a;
                }
                // With no launcher set, m_2.m gets the name "smsConsentLauncher"; if that returns,
                // throw null raises a NullPointerException.
                m_2.m("smsConsentLauncher");
                throw null;
        }
    }
}
