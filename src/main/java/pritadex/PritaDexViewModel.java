/*
 * Holds the PritaDex dialog's AuctionStreamSource and J1_2 as given, and creates a new a0_2 for
 * promoState; construction is all it does.
 */
package pritadex;

import stream.AuctionStreamSource;

import app.auction.ui.BaseViewModel;

import androidx.lifecycle.a0_2;

import com.google.android.gms.internal.measurement.J1_2;

public final class PritaDexViewModel extends BaseViewModel {
    public final J1_2 analytics;
    public final AuctionStreamSource preferences;
    public final a0_2 promoState;

    public PritaDexViewModel(AuctionStreamSource preferences, J1_2 analytics) {
        this.preferences = preferences;
        this.analytics = analytics;
        this.promoState = new a0_2();
    }
}
