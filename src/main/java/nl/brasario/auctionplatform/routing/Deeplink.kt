/*
 * Sealed, Parcelable base of every deeplink variant; each variant exposes a nullable
 * query-parameter map.
 */
package nl.brasario.auctionplatform.routing

import android.os.Parcelable

public sealed class Deeplink : Parcelable {

    public abstract val queryParameters: Map<String, String>?
}
