/*
 * Binds a view and its delegate to the AutofillManager found through the view's context, then
 * passes the view to ViewSupport.register.
 */
package autofill.view;

import android.view.View;
import android.view.autofill.AutofillManager;

import support.ViewSupport;

public final class AutofillHelper implements AutofillHandler
{
    public final View view;
    public final AutofillDelegate delegate;
    public final AutofillManager autofillManager;

    public AutofillHelper(View view, AutofillDelegate delegate)
    {
        this.view = view;
        this.delegate = delegate;

        // When the context yields no manager, construction fails with IllegalStateException.
        AutofillManager manager = view.getContext().getSystemService(AutofillManager.class);

        if (manager == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }

        autofillManager = manager;
        ViewSupport.register(view);
    }
}
