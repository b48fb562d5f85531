package util;

import app.ui.binding.ExpandableFormViewModel;
import app.ui.resource.AppResource;
import kotlin.jvm.functions.Function1;

import nl.brasario.auctionplatform.R;

/**
 * A one-argument callback picked by kind. Kind 4, the password form's verdict (ExpandableFormViewModel's nameState):
 * tells the form's validation listener whether the typed password is valid and gives the field's error, shown with
 * the requirement rows while a typed password is not yet valid (none while empty or valid).
 */
public final class Utils implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public Utils(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        ExpandableFormViewModel model = (ExpandableFormViewModel) target;
        String password = value == null ? "" : value.toString();
        boolean valid = ExpandableFormViewModel.isPasswordValid(model, password);
        if (model.validationListener != null) {
            model.validationListener.invoke(valid);
        }
        return valid || password.isEmpty() ? null : new AppResource(R.string.password_requirements_unmet);
    }
}
