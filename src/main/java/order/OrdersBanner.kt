package order

/** The banner above the orders list: its image, whether it shows, and the page a tap opens. */
open class OrdersBanner(
    @JvmField val imageUrl: String,
    @JvmField val visible: Boolean,
    @JvmField val url: String,
) {
    override fun equals(other: Any?): Boolean =
        other is OrdersBanner && imageUrl == other.imageUrl && visible == other.visible && url == other.url

    override fun hashCode(): Int = (imageUrl.hashCode() * 31 + visible.hashCode()) * 31 + url.hashCode()
}
