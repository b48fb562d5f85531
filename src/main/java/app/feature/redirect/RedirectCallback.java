/*
 * Serves two callbacks of a RedirectDialog in one class, chosen by kind. Kind 0 receives an
 * Integer and moves the dialog's progress bar to it with animation. Every other kind receives a
 * URL string, shows the redirect_browser_error snackbar for it and dismisses the dialog. Both
 * paths need the dialog's binding to be set, and the URL path also needs its crashReporter, or an
 * uninitialized-property exception is thrown.
 */
package app.feature.redirect;

import app.ui.binding.ProgressBinding;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.socket.LinkOpenerKt;

import crash.CrashReporter;

import functions.BooleanAction;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.redirect.presentation.RedirectDialog;

import util.result.Unit;

import views.ViewBinding;

public final class RedirectCallback extends FunctionBase implements BooleanAction {
	public final int kind;
	public final RedirectDialog dialog;

	public RedirectCallback(RedirectDialog redirectDialog, int kind) {
		super(1);
		this.kind = kind;
		this.dialog = redirectDialog;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				ProgressBinding progressBinding = this.dialog.binding;
				if (progressBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// obj must be an Integer here; any other type fails the cast.
				progressBinding.progressBar.setProgressCompat(((Integer) obj).intValue(), true);
				return Unit.INSTANCE;
			default:
				String str = (String) obj;
				Intrinsics.checkNotNullParameter(str, "url");
				RedirectDialog redirectDialog = this.dialog;
				ViewBinding viewBinding = redirectDialog.binding;
				if (viewBinding != null) {
					CrashReporter crashReporter = redirectDialog.crashReporter;
					if (crashReporter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
						throw null;
					}
					LinkOpenerKt.showErrorSnackbar(str, viewBinding.contentView, R.string.redirect_browser_error, crashReporter);
					redirectDialog.dismiss();
					return Unit.INSTANCE;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
		}
	}
}
