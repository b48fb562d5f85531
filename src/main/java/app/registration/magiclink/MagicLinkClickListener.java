/*
 * Handles four clicks on the registration magic-link screen, chosen by an action code. Code 0
 * navigates to the registration mail fragment. Code 1 opens the phone dialer with the auctioneer
 * number. Code 2 sends a MessageEvent built from the view model's networkUrls to the navigator.
 * Any other code does the same with contentUrls. Every branch reads the fragment's state at click
 * time. In code 1, a missing dialer is reported to the fragment's crashReporter and shown in a
 * Snackbar. The fragment's crashReporter and binding must already be set before that branch can
 * handle the error.
 */
package app.registration.magiclink;

import crash.CrashReporter;

import D1.i_2;

import navigation.MessageEvent;

import app.routing.NavHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.registration.magiclink.RegistrationMagicLinkFragment;

public final class MagicLinkClickListener implements View.OnClickListener {
    public final int action;
    public final RegistrationMagicLinkFragment fragment;

    public MagicLinkClickListener(RegistrationMagicLinkFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RegistrationMagicLinkFragment fragment = this.fragment;
                Intrinsics.f(fragment, "this$0");
                // The destination is an action id, so it only resolves while the current
                // destination is the magic-link fragment.
                NavHelper.navigate(R.id.action_registrationMagicLinkFragment_to_registrationMailFragments, android.support.v4.media.session.a_2.E(fragment));
                return;
            }
            case 1: {
                RegistrationMagicLinkFragment fragment = this.fragment;
                Intrinsics.f(fragment, "this$0");
                try {
                    String dialFormat = fragment.getString(R.string.common_auctioneer_phone_code);
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call. The number string follows the "tel:" scheme in the URI.
                    fragment.startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:".concat(dialFormat))));
                } catch (ActivityNotFoundException throwable) {
                    CrashReporter crashReporter = fragment.crashReporter;
                    if (crashReporter == null) {
                        Intrinsics.m("crashReporter");
                        // throw null raises a NullPointerException, so an unset crashReporter or
                        // binding fails this branch after Intrinsics.m receives the field name.
                        throw null;
                    }
                    crashReporter.report(throwable);
                    i_2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    String string = fragment.getString(R.string.phone_app_not_found_error);
                    // A duration of -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(binding.getRoot(), string, -1).show();
                }
                return;
            }
            case 2: {
                RegistrationMagicLinkFragment fragment = this.fragment;
                Intrinsics.f(fragment, "this$0");
                RegistrationMagicLinkViewModel viewModel = fragment.getViewModel();
                // networkUrls is cast to String, so a value of another type throws
                // ClassCastException here.
                MessageEvent messageEvent = new MessageEvent((String) viewModel.authRepository.networkUrls);
                viewModel.navigator.navigate(messageEvent);
                return;
            }
            default: {
                RegistrationMagicLinkFragment fragment = this.fragment;
                Intrinsics.f(fragment, "this$0");
                RegistrationMagicLinkViewModel viewModel2 = fragment.getViewModel();
                // Same flow as code 2, but the event carries contentUrls.
                MessageEvent messageEvent2 = new MessageEvent((String) viewModel2.authRepository.contentUrls);
                viewModel2.navigator.navigate(messageEvent2);
                return;
            }
        }
    }
}
