/*
 * Maps one MapAuction to the Collection that a_2.Q returns for its lot id. The shared stateless
 * INSTANCE can be reused, and a null auction fails the check.
 */
package app.map;

import android.support.v4.media.session.a_2;

import com.brasario.models.auction.map.MapAuction;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapAuctionCollectionMapper extends Lambda implements Function1 {

    public static final MapAuctionCollectionMapper INSTANCE = new MapAuctionCollectionMapper(1);

    @Override
    public final Object invoke(Object obj) {
        MapAuction mapAuction = (MapAuction) obj;
        Intrinsics.checkNotNullParameter(mapAuction, "it");
        return (Collection) a_2.Q(mapAuction.getLotId());
    }

    /**
     * The argument is the Lambda arity, which is 1 for INSTANCE.
     */
    public MapAuctionCollectionMapper(int i) {
        super(i);
    }
}
