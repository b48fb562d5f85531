package app.belsadex

import list.Item

/** The notification promo: the offers it lists, what push notifications bring (FeatureItem rows). */
data class NotificationPromo(val offers: List<Item>)
