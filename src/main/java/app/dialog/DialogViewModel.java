/*
 * Holds the confirm dialog's state. isEnabled starts from HammerStorage's stored flag, read once
 * through dependencies at construction, and events starts empty.
 */
package app.dialog;

import app.auction.ui.BaseViewModel;

import androidx.lifecycle.a0_2;

import com.google.android.gms.internal.measurement.J1_2;

import app.storage.HammerStorage;

import stream.AuctionStreamSource;

public final class DialogViewModel extends BaseViewModel {
    public final a0_2 isEnabled;
    public final AuctionStreamSource dependencies;
    public final a0_2 events;
    public final J1_2 analytics;

    public DialogViewModel(AuctionStreamSource dependencies, J1_2 analytics) {
        super();
        this.dependencies = dependencies;
        this.analytics = analytics;
        // If either value has another type, construction throws ClassCastException.
        this.isEnabled = new a0_2(Boolean.valueOf(((HammerStorage) ((AuctionStreamSource) dependencies.value).value).isEnabled()));
        this.events = new a0_2();
    }
}
