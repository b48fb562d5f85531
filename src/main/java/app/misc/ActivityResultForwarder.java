/*
 * Adapts an activity-result callback to LoginFlow: each result's request code and Intent go
 * straight to the owner's onActivityResult, with null passed as the extra callback.
 */
package app.misc;

import android.content.Intent;

import app.util.collections.Intrinsics;

import sdkinternal.ActivityResultCallback;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final LoginFlow owner;

    public ActivityResultForwarder(LoginFlow owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int requestCode, Intent data) {
        LoginFlow owner = this.owner;
        Intrinsics.f(owner, "this$0");
        owner.onActivityResult(requestCode, data, null);
    }
}
