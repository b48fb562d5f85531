/*
 * Handles taps in the PritaDex dialog. One branch calls s() on the result of a_2.E for the dialog.
 * The other two fetch the dialog's view model and hand E_2.w an OptionStateCoroutine carrying the
 * chosen Language.
 */
package pritadex;

import Wc.E_2;

import android.view.View;

import androidx.lifecycle.u0_2;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.pritadex.presentation.PritaDexDialog;

public final class PritaDexClickListener implements View.OnClickListener {
    // 0: close, 1: pick Dutch, other: pick French.
    public final int kind;
    public final PritaDexDialog dialog;

    public PritaDexClickListener(PritaDexDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PritaDexDialog dialog2 = this.dialog;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                android.support.v4.media.session.a_2.E(dialog2).s();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                PritaDexViewModel pritaDexViewModel = dialog2.getViewModel();
                Language language = Language.DUTCH;
                // The view model is looked up at tap time, and the coroutine receives both it and
                // the language.
                E_2.w(u0_2.n(pritaDexViewModel), null, 0, new OptionStateCoroutine(pritaDexViewModel, language, null), 3);
                return;
            // Every kind other than 0 and 1 lands here, so any unknown kind selects French.
            default:
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                PritaDexViewModel pritaDexViewModel2 = dialog2.getViewModel();
                Language language2 = Language.FRENCH;
                E_2.w(u0_2.n(pritaDexViewModel2), null, 0, new OptionStateCoroutine(pritaDexViewModel2, language2, null), 3);
                return;
        }
    }
}
