package nl.brasario.auctionplatform.features.consent.model

/**
 * The types of consent a user can give.
 */
enum class ConsentType {
    /**
     * Declaration order sets ordinal and values() order, so reordering changes both.
     */
    FUNCTIONAL,
    ANALYTICS,
    MARKETING,
    SOCIAL_MEDIA
}
