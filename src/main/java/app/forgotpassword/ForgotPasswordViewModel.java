/*
 * Holds the forgot-password screen's collaborators and its state holders.
 * ForgotPasswordClickListener submits through this view model and navigates with its navigator and
 * analytics value.
 */
package app.forgotpassword;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import app.dispatch2.DispatchLambda;

import state.ViewModelHost;

import navigation.Navigator;

import validation.EdgeValue;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.B_2;

public final class ForgotPasswordViewModel extends BaseViewModel {
    public final ViewModelHost analytics;
    public final Z_2 emailInput;
    public final Z_2 emailState;
    public final a0_2 loadingState;
    public final Navigator navigator;
    public final B_2 repository;
    public final a0_2 submitEnabled;
    public final EdgeValue useCase;

    public ForgotPasswordViewModel(B_2 repository, EdgeValue edgeValue, ViewModelHost viewModelHost, Navigator navigator) {
        // Only navigator is passed to checkNotNullParameter; the other three arguments are stored
        // as given.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.repository = repository;
        this.useCase = edgeValue;
        this.analytics = viewModelHost;
        this.navigator = navigator;
        Z_2 z_2 = new Z_2();
        this.emailInput = z_2;
        // emailState is built from emailInput through u0_2.r with a DispatchLambda made from 13
        // and this view model, so it must come after emailInput is assigned.
        this.emailState = u0_2.r(z_2, new DispatchLambda(13, this));
        Boolean bool = Boolean.FALSE;
        // loadingState and submitEnabled both start out as false.
        this.loadingState = new a0_2(bool);
        this.submitEnabled = new a0_2(bool);
    }
}
