/*
 * The state field holds the repository's user flow with nulls filtered out. showMessage puts an
 * AppResource built from a phone number and country code into the messages holder.
 */
package phonenumberexist.ui;

import app.auction.ui.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;

import app.ui.resource.AppResource;

import Uc.h_2;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

import registration.remote.CurrentUserUseCase;

public final class PhoneNumberExistViewModel extends BaseViewModel {
    public final j_2 state;
    public final a0_2 messages;

    public PhoneNumberExistViewModel(CurrentUserUseCase currentUserUseCase) {
        this.state = u0_2.b(FlowKt.filterNotNull(currentUserUseCase.repository.getUserFlow()), null, 3);
        this.messages = new a0_2();
    }

    public final void showMessage(String phoneNumber, String countryCode) {
        a0_2 a0_22 = this.messages;
        // The first format argument comes from "+" and countryCode passed to h_2.l0, and the
        // second is the phone number unchanged.
        Object[] object = new Object[]{h_2.l0("+", countryCode), phoneNumber};
        a0_22.k(new AppResource(2132018208, object));
    }
}
