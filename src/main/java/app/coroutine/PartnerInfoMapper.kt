package app.coroutine

import com.brasario.models.auction.partnerinfo.PartnerInfo
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse

/** The partner (seller) information of a lot as the detail page shows it, from the API's response. */
object PartnerInfoMapper {
    @JvmStatic
    fun toPartnerInfo(response: PartnerInfoResponse): PartnerInfo = with(response) {
        PartnerInfo(
            kvk, emailAddress, address, phoneNumber, websiteUrl, creditorNumber, name, ceoName, logoUrl,
            vatNumber, explanation, customerService, customerSupportWebsiteExternal,
        )
    }
}
