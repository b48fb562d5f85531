/*
 * A one-argument callback that recomputes whether the registration form is complete and pushes the
 * resulting Boolean into the given MutableLiveData. Every kind casts the argument but never reads
 * it, so whatever source the callback observes only acts as a trigger for re-checking the whole
 * form.
 */
package registration;

import androidx.lifecycle.MutableLiveData;

import app.functions.BooleanAction;
import app.util.collections.FunctionBase;

import app.ui.resource.AppResource;
import app.ui.resource.Resource;

import kotlin.Unit;

public final class PhoneStateObserver extends FunctionBase implements BooleanAction {
    public final int kind;
    public final MutableLiveData liveData;
    public final RegistrationViewModel viewModel;

    public PhoneStateObserver(MutableLiveData mutableLiveData, RegistrationViewModel registrationViewModel, int i) {
        super(1);
        this.kind = i;
        this.liveData = mutableLiveData;
        this.viewModel = registrationViewModel;
    }

    @Override // app.functions.BooleanAction
    public final Object invoke(Object obj) {
        Boolean bool;
        int i = this.kind;
        MutableLiveData mutableLiveData = this.liveData;
        RegistrationViewModel registrationViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Kinds 0 and 1 cast the argument to AppResource and the default kind casts it to
                // Resource. A non-null argument of another type throws ClassCastException, while
                // null passes the cast.
                AppResource resource = (AppResource) obj;
                bool = registrationViewModel.isFormComplete();
                // setValue must run on the main thread, as MutableLiveData requires.
                mutableLiveData.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                AppResource appResource = (AppResource) obj;
                Boolean isFormComplete = registrationViewModel.isFormComplete();
                mutableLiveData.setValue(isFormComplete);
                return Unit.INSTANCE;
            default:
                Resource resource2 = (Resource) obj;
                Boolean isFormComplete2 = registrationViewModel.isFormComplete();
                mutableLiveData.setValue(isFormComplete2);
                return Unit.INSTANCE;
        }
    }
}
