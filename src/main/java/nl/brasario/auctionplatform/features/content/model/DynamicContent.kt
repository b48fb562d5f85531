package nl.brasario.auctionplatform.features.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The [DynamicContent] class represents the data model for dynamic content.
 *
 * This class is a [Parcelable] implementation and contains the following properties:
 *
 * - [title]: A [String] representing the title of the dynamic content.
 * - [content]: A [String] representing the actual content of the dynamic content.
 */
@Parcelize
data class DynamicContent(
    val title: String,
    val content: String
) : Parcelable
