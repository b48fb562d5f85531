package gamification

import com.brasario.models.common.CdnImage

/** A prize to be won on the scorecard: its name and image. */
data class Prize(@JvmField val name: String, @JvmField val imageUrl: CdnImage)
