/*
 * A one-argument callback for three registration events, chosen by kind. Kind 0 applies a picked
 * phone extension, and kind 1 records the agreement checkbox. Any other kind launches the phone
 * number hint from a PendingIntent through the fragment's activity result launcher. All three work
 * through the fragment's view model.
 */
package registration;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.MutableLiveData;

import analytics.events.PhoneNumberSuggestionShownEvent;

import app.functions.BooleanAction;
import app.logging.ErrorLog;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import kotlin.Unit;

import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;
import nl.brasario.auctionplatform.features.registration.presentation.RegistrationFragment;

import util.result.Result;
import util.result.ResultKt;

public final class RegistrationResultHandler extends FunctionBase implements BooleanAction {
    public final int kind;
    public final RegistrationFragment fragment;

    public RegistrationResultHandler(RegistrationFragment registrationFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = registrationFragment;
    }

    @Override // app.functions.BooleanAction
    public final Object invoke(Object obj) {
        int i = this.kind;
        RegistrationFragment registrationFragment = this.fragment;
        switch (i) {
            case 0:
                PhoneExtension phoneExtension = (PhoneExtension) obj;
                Intrinsics.checkNotNullParameter(phoneExtension, "extension");
                RegistrationViewModel viewModel = registrationFragment.getViewModel();
                // The extension is set before the phone number is re-emitted, so anything
                // observing the number already sees the new extension when it runs.
                viewModel.phoneExtension.setValue(phoneExtension);
                // Re-emit the phone number so it is checked against the new extension
                MutableLiveData mutableLiveData = viewModel.phoneNumber;
                // Setting the same value again still notifies observers, because
                // MutableLiveData.setValue does not compare it with the current value.
                mutableLiveData.setValue(mutableLiveData.getValue());
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RegistrationViewModel viewModel2 = registrationFragment.getViewModel();
                // The flag is stored, then the error shown for the last attempt goes away, as on
                // any change to the form (errors holds that error, a Resource).
                viewModel2.isAgreementChecked = booleanValue;
                viewModel2.clearErrorIndicators();
                return Unit.INSTANCE;
            default:
                Object value;
                PendingIntent pendingIntent = (PendingIntent) obj;
                Intrinsics.checkNotNullParameter(pendingIntent, "result");
                // Every step runs inside the try, including the check that the launcher is set. An
                // unset launcher or a failed launch is therefore caught as a Failure value and
                // reported instead of propagating.
                try {
                    ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = registrationFragment.activityResultLauncher;
                    if (activityResultLauncher != null) {
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                        // The request carries no fill-in intent and zero flags, so the sender's
                        // intent is used as it is.
                        activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        RegistrationViewModel viewModel3 = registrationFragment.getViewModel();
                        PhoneNumberSuggestionShownEvent event = PhoneNumberSuggestionShownEvent.INSTANCE;
                        Intrinsics.checkNotNullParameter(event, "event");
                        // The shown event is tracked only when launch returned without throwing.
                        viewModel3.analytics.track(event);
                        value = Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberHintIntentResultLauncher");
                        throw null;
                    }
                } catch (Throwable th) {
                    value = ResultKt.createFailure(th);
                }
                // On success, value is Unit. The report and ErrorLog run only when exceptionOrNull
                // returns a throwable.
                Throwable exceptionOrNull = Result.exceptionOrNull(value);
                if (exceptionOrNull != null) {
                    registrationFragment.getViewModel().getErrorReporter().report(exceptionOrNull);
                    ErrorLog.log();
                }
                return Unit.INSTANCE;
        }
    }
}
