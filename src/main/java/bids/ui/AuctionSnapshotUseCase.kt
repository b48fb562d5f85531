package bids.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auction.state.AuctionSnapshot

/**
 * The snapshot as a use case of the given user: the snapshot of the auction they opened while one
 * is signed in, none (null) when logged out.
 */
internal operator fun AuctionSnapshot.invoke(user: Any?): LiveData<AuctionSnapshot?> =
    MutableLiveData(if (user != null) this else null)
