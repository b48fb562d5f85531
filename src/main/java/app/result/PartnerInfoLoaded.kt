package app.result

import com.brasario.models.auction.partnerinfo.PartnerInfo

/** The answer of a partner load: the partner, or none. */
sealed interface PartnerInfoResult

data class PartnerInfoLoaded(val data: PartnerInfo) : PartnerInfoResult

object PartnerInfoNotLoaded : PartnerInfoResult
