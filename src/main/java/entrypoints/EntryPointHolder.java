package entrypoints;

import android.app.Activity;
import android.content.Intent;

import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity;

/** The screens that the splash opens by name. */
public final class EntryPointHolder {
    private EntryPointHolder() {
    }

    /** Opens the test screen (the WebView sheet's icon) over the activity. */
    public static void inject(Activity activity) {
        activity.startActivity(new Intent(activity, TestScreenActivity.class));
    }
}
