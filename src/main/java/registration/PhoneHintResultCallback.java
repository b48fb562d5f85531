/*
 * Handles two things: the result returned by the phone number hint screen, and the failure of a
 * task, through OnFailureListener. onActivityResult reads a number from the returned intent,
 * writes it into the phone field and tracks an analytics event, or reports an error when no number
 * comes back. onFailure reports the exception and logs it. Both go through the
 * RegistrationFragment given at construction and its view model.
 */
package registration;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import analytics.events.PhoneNumberSuggestionUsedEvent;

import app.logging.ErrorLog;
import app.phone.GetPhoneNumberOptions;
import app.phone.PhoneNumberHintClient;
import app.ui.binding.PasswordFormBindingBase;
import com.google.android.gms.common.internal.Preconditions;
import app.util.collections.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import nl.brasario.auctionplatform.features.registration.presentation.RegistrationFragment;

import kotlin.Result.Failure;
import kotlin.ResultKt;

public final class PhoneHintResultCallback implements ActivityResultCallback<ActivityResult>, OnFailureListener {
    public final RegistrationFragment fragment;

    public PhoneHintResultCallback(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = obj;
        RegistrationFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object phoneNumberResult;
        // Any throwable from getting the activity, building the client or reading the intent is
        // caught and turned into a Failure value. It therefore reaches the error branch below
        // instead of escaping this method.
        try {
            FragmentActivity fragmentActivity = this$0.requireActivity();
            Preconditions.checkNotNull(fragmentActivity);
            GetPhoneNumberOptions options = new GetPhoneNumberOptions();
            phoneNumberResult = new PhoneNumberHintClient(fragmentActivity, options).getPhoneNumberFromIntent(activityResult.getData());
        } catch (Throwable th) {
            phoneNumberResult = ResultKt.createFailure(th);
        }
        // A failed lookup counts as no phone number
        String phoneNumber = (String) (phoneNumberResult instanceof Failure ? null : phoneNumberResult);
        // A number is used only when it is non-null and non-empty; both null and "" go to the
        // error report.
        if (phoneNumber != null && phoneNumber.length() != 0) {
            PasswordFormBindingBase passwordFormBindingBase = this$0.binding;
            if (passwordFormBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            passwordFormBindingBase.phoneInput.setText(phoneNumber);
            RegistrationViewModel viewModel = this$0.getViewModel();
            // The event is tracked only after the text has been set, so it counts only suggestions
            // that were actually placed in the field.
            PhoneNumberSuggestionUsedEvent event = PhoneNumberSuggestionUsedEvent.instance;
            Intrinsics.checkNotNullParameter(event, "event");
            viewModel.analytics.track(event);
        } else {
            this$0.getViewModel().getErrorReporter().report(new IllegalArgumentException("Phone number was empty"));
        }
    }

    @Override
    // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        RegistrationFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().getErrorReporter().report(exc);
        ErrorLog.log();
    }
}
