package app.belsadex

import list.Item

/**
 * The notification promo: the offers it lists, what push notifications bring. Their items (part 4a's FeatureItem,
 * as BelsaDexProvider lists them) are not built yet, so the promo lists none.
 */
data class NotificationPromo(val offers: List<Item>)
