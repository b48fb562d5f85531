/*
 * Handles clicks on a ConsentDialog's views with one listener type whose behaviour is fixed by the
 * which code given at construction. The dialog supplies either its view model, where a
 * ConsentClickCoroutine is started, or the handle that navigation needs.
 */
package consent;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;

import android.support.v4.media.session.a_2;
import android.view.View;

import androidx.lifecycle.u0_2;

import navhelpers.NavExtensions;

import nl.brasario.auctionplatform.features.consent.presentation.ConsentDialog;

public final class ConsentDialogClickListener implements View.OnClickListener {
    /**
     * Set once per instance, so each button gets its own listener, and only the value 0 is
     * special-cased.
     */
    public final int which;
    public final ConsentDialog dialog;

    public ConsentDialogClickListener(ConsentDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 launches the consent coroutine, any other value navigates.
        switch (which) {
            case 0:
                {
                    ConsentDialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    ConsentViewModel viewModel = (ConsentViewModel) dialog.viewModel.getValue();
                    // The coroutine is given the same view model whose scope it is launched in.
                    CoroutineLauncher.launch(u0_2.n(viewModel), null, 0, new ConsentClickCoroutine(viewModel, null), 3);
                    return;
                }
            default:
                {
                    ConsentDialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The destination is a fixed resource id, the same for every non-zero which.
                    NavExtensions.navigate(2131361931, a_2.E(dialog));
                    return;
                }
        }
    }
}
