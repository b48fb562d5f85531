/*
 * Holds phone-verification screen state in a0_2 holders and sends codes to
 * PhoneVerifyActionsKt.verifyCode through submitCode. Codes arrive from the editor listener and
 * text watcher, from setIncomingCodeText for an SMS body, or from verify for the stored code.
 * submitCode marks the code as submitted and clears codeError before verifying. The constructor
 * also builds the resend text, a plain key followed by a linked, underlined value.
 */
package app.phoneverify.ui;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.UnderlineSpan;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import app.auction.dispatch.AuctionActionLambda;
import app.auction.ui.BaseViewModel;
import app.progress.LoadingState;
import app.ui.resource.Resource;
import app.user.RepositoryGuard;

import Db.m_2;

import solroria.ClickableLinkSpan;

import events.UiEventChannel;

import navigation.Navigator;

import Wc.E_2;

import registration.remote.CurrentUserUseCase;
import registration.remote.PhoneRepository;

import request.PhoneVerifier;
import request.RequestInfo;

import logging.Logger2;

public final class PhoneVerifyViewModel extends BaseViewModel {
    public final PhoneRepository userRepository;
    public final LoadingState loadingIndicator;
    public final UiEventChannel profileRepository;
    public final Navigator navigator;
    public final CurrentUserUseCase sessionManager;
    public final a0_2 iconRes;
    public final a0_2 codeSent;
    public final a0_2 codeValid;
    public final a0_2 message;
    public final a0_2 showSmsInput;
    public final SpannedString resendCodeText;
    public final RepositoryGuard resourceProvider;
    public final PhoneVerifier verifyPhoneUseCase;
    public final a0_2 codeError;
    public final a0_2 resendEnabled;
    public final Logger2 analytics;
    /**
     * Starts null; only setPhoneNumber changes it here, and getPhoneNumber returns it unchanged.
     */
    public String pendingPhoneNumber;
    public boolean codeSubmitted;

    public PhoneVerifyViewModel(PhoneVerifier verifyPhoneUseCase, Logger2 logger2,
                                LoadingState loadingState, PhoneRepository phoneRepository,
                                CurrentUserUseCase currentUserUseCase, UiEventChannel viewModelHost,
                                Navigator navigator, RepositoryGuard repositoryGuard,
                                RequestInfo resendCodeTextUseCase) {
        m_2.f(loadingState, "loadingIndicator");
        m_2.f(navigator, "navigator");
        m_2.f(resendCodeTextUseCase, "resendCodeTextUseCase");
        this.verifyPhoneUseCase = verifyPhoneUseCase;
        this.analytics = logger2;
        this.loadingIndicator = loadingState;
        this.userRepository = phoneRepository;
        this.sessionManager = currentUserUseCase;
        this.profileRepository = viewModelHost;
        this.navigator = navigator;
        this.resourceProvider = repositoryGuard;
        // Wraps showChangePhoneNumber on this view model as a no-argument action with descriptor
        // ()V, and is handed to the ClickableLinkSpan built below.
        AuctionActionLambda showChangePhoneNumber = new AuctionActionLambda(
                0,
                this,
                PhoneVerifyViewModel.class,
                "showChangePhoneNumber",
                "showChangePhoneNumber()V",
                0,
                14
        );
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(resendCodeTextUseCase.key);
        spannableStringBuilder.append(" ");
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(showChangePhoneNumber, 1, resendCodeTextUseCase);
        // length and length2 are both read after the key and the space, so both spans start at the
        // same offset and cover only value; e.g. a key of "Nothing?" (8 chars) puts both spans at
        // offset 9.
        int length = spannableStringBuilder.length();
        UnderlineSpan underlineSpan = new UnderlineSpan();
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append(resendCodeTextUseCase.value);
        spannableStringBuilder.setSpan(underlineSpan, length2, spannableStringBuilder.length(), 17);
        spannableStringBuilder.setSpan(clickableLinkSpan, length, spannableStringBuilder.length(), 17);
        this.resendCodeText = new SpannedString(spannableStringBuilder);
        this.codeError = new a0_2();
        this.resendEnabled = new a0_2();
        // iconRes starts with the same id that applyState posts again later.
        this.iconRes = new a0_2(Integer.valueOf(2131231241));
        this.codeSent = new a0_2();
        this.codeValid = new a0_2();
        this.message = new a0_2();
        this.showSmsInput = new a0_2();
    }

    /**
     * Order matters: the code is stored and codeError cleared before verifyCode runs, so an error
     * posted during verification is not wiped afterwards.
     */
    public final void submitCode(String code) {
        // No method here clears this flag; while it is true, SmsInputTextWatcher stops
        // auto-submitting typed codes.
        this.codeSubmitted = true;
        this.incomingCode = code;
        this.codeError.k(null);
        PhoneVerifyActionsKt.verifyCode(this, code);
    }

    /**
     * Posts a fixed icon id, then a fixed value into resendEnabled, and finally the given resource
     * as codeError; a null resource clears the error as submitCode does.
     */
    public final void applyState(Resource resource) {
        this.iconRes.k(Integer.valueOf(2131231241));
        this.resendEnabled.k(Integer.valueOf(2131100672));
        this.codeError.k(resource);
    }

    /** The number to verify, as the phone continuations read and set it. */
    public final String getPhoneNumber() {
        return pendingPhoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.pendingPhoneNumber = phoneNumber;
    }

    /** The last code received by SMS or typed, which verify sends. */
    public String incomingCode;

    /** A received verification SMS: its four-digit code is kept and sent. */
    public final void setIncomingCodeText(String message) {
        // The pattern is compiled on every call, and \b on both sides admits only a run of exactly
        // four digits: "Code 4821." gives 4821, "12 3456" gives 3456, "123456" gives no match. A
        // null message throws NullPointerException.
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\b\\d{4}\\b").matcher(message);
        if (matcher.find()) {
            // Only the first match is used; with no match nothing changes, and the previous
            // incomingCode stays.
            incomingCode = matcher.group();
            submitCode(incomingCode);
        }
    }

    /** Sends the kept code for verification (none kept: nothing to send). */
    public final void verify() {
        // A null incomingCode means no code has been typed or received yet; otherwise submitCode
        // stores the same string again and submits it.
        if (incomingCode != null) {
            submitCode(incomingCode);
        }
    }
}
