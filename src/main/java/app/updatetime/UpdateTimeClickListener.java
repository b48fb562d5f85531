/*
 * Serves two buttons of UpdateTimeFragment, chosen by variant. Variant 0 opens the system date
 * settings for this app, and if no activity accepts the intent it logs the failure and shows a
 * snackbar. Any other variant starts AuctionDetailActions for the fragment's view model in a
 * coroutine.
 */
package app.updatetime;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import androidx.lifecycle.u0_2;
import app.util.collections.Intrinsics;
import builders.BuildersKt;
import binding.ViewBinding;
import logging.Logger2;
import nl.brasario.auctionplatform.features.updatetime.presentation.UpdateTimeFragment;
import com.google.android.material.snackbar.Snackbar;

public final class UpdateTimeClickListener implements View.OnClickListener {
    public final int variant;
    public final UpdateTimeFragment fragment;

    public UpdateTimeClickListener(UpdateTimeFragment updateTimeFragment, int i) {
        this.variant = i;
        this.fragment = updateTimeFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.variant;
        UpdateTimeFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // From API 26 the app's package goes in as an extra; older versions get it as a
                // package: data Uri on the intent instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent("android.settings.DATE_SETTINGS").addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", this$0.requireContext().getPackageName());
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                } else {
                    intent = new Intent("android.settings.DATE_SETTINGS", Uri.parse("package:" + this$0.requireContext().getPackageName())).addFlags(268435456);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                }
                try {
                    this$0.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2.log(new Object[0]);
                    ViewBinding viewBinding = this$0.binding;
                    // The binding must already be set here; if it is null, an
                    // uninitialized-property exception is thrown instead of showing the snackbar.
                    if (viewBinding != null) {
                        Snackbar.make(viewBinding.getRoot(), 2132017251, -1).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UpdateTimeViewModel updateTimeViewModel = this$0.getViewModel();
                // The launch returns at once, so the click handler never waits for the view
                // model's work.
                BuildersKt.launch(u0_2.n(updateTimeViewModel), null, 0, new AuctionDetailActions(updateTimeViewModel, null), 3);
                break;
        }
    }
}
