package com.brasario.models.common

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CdnImage(
    val variants: List<ImageVariant>,
    val contentDescription: String?,
    private val cacheSuffix: String
) : Parcelable {

    /**
     * Argument order differs from the primary constructor; cacheSuffix starts empty.
     */
    constructor(description: String?, variants: ArrayList<ImageVariant>) : this(variants, description, "")

    // Url of the variant with the largest pixel area, the first one on a tie
    @IgnoredOnParcel
    val largestVariantUrl: String? = variants.maxByOrNull { it.width * it.height }?.url

    @Parcelize
    data class ImageVariant(val url: String, val width: Int, val height: Int) : Parcelable

    companion object {
        /**
         * cacheSuffix is part of equals, so the copy equals orig only if orig already had this
         * suffix.
         */
        fun withSquareSuffix(orig: CdnImage) = orig.copy(cacheSuffix = "square")
    }
}
