package user.profile

import com.brasario.models.user.profile.PushNotificationSubscriptions
import com.brasario.models.user.profile.api.ProfileSettingsResponse
import push.EndpointId

/** A customer's profile, full (`UserProfile`) or with push settings only (`AnonymousProfile`). */
typealias ProfileWithOptionalDetails = account.Profile

typealias Gender = profile.Gender

/** The push subscriptions of the profile settings; a kind the server doesn't list counts as off. */
fun ProfileSettingsResponse.toPushSubscriptions(): PushNotificationSubscriptions {
    fun enabled(id: EndpointId) = pushNotificationSubscriptions[id]?.enabled ?: false
    return PushNotificationSubscriptions(
        overbidPush = enabled(EndpointId.OVERBID),
        auctionInfoPush = enabled(EndpointId.AUCTION_INFO),
        auctionOfTheDayPush = enabled(EndpointId.AUCTION_OF_THE_DAY),
        relevantAuctionsPush = enabled(EndpointId.RELEVANT_AUCTIONS),
        wonAuctionsPush = enabled(EndpointId.WON_AUCTIONS),
    )
}
