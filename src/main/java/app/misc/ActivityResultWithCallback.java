/*
 * Relays each activity result to LoginFlow.onActivityResult together with the AuctionStreamSource
 * captured at construction. One owner can therefore send results to whichever callback was chosen
 * when this object was created.
 */
package app.misc;

import android.content.Intent;

import app.util.collections.Intrinsics;

import sdkinternal.ActivityResultCallback;

import stream.AuctionStreamSource;

public final class ActivityResultWithCallback implements ActivityResultCallback {
    public final LoginFlow owner;
    public final AuctionStreamSource callback;

    public ActivityResultWithCallback(LoginFlow owner, AuctionStreamSource callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(int requestCode, Intent data) {
        LoginFlow owner = this.owner;
        Intrinsics.f(owner, "this$0");
        owner.onActivityResult(requestCode, data, callback);
    }
}
