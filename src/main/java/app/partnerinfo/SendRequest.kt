package app.partnerinfo

import androidx.lifecycle.viewModelScope
import app.coroutine.PartnerInfoMapper
import app.result.PartnerInfoLoaded
import app.result.PartnerInfoNotLoaded
import app.result.PartnerInfoResult
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse
import composite.CompositeDependency
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logging.LoggerHolder
import nl.brasario.auctionplatform.features.partnerinfo.PartnerInfoApiService

/** Launches the partner's load (sendRequestCoroutine) in the view model's scope. */
internal fun launchSendRequest(viewModel: PartnerInfoViewModel, creditorNumber: String?) {
    viewModel.viewModelScope.launch { viewModel.sendRequestCoroutine(this, creditorNumber) }
}

/**
 * The partner of this creditor number from the partner service ([CompositeDependency.source]); a missing number,
 * a refused call or an empty answer gives [PartnerInfoNotLoaded].
 */
suspend fun CompositeDependency.fetchPartnerInfo(creditorNumber: String?): PartnerInfoResult = try {
    val body = (source as PartnerInfoApiService).getPartnerInformation(requireNotNull(creditorNumber)).data as PartnerInfoResponse?
    if (body != null) PartnerInfoLoaded(PartnerInfoMapper.toPartnerInfo(body)) else PartnerInfoNotLoaded
} catch (exception: Exception) {
    if (exception is CancellationException) throw exception
    LoggerHolder.logger.logFailure(exception)
    PartnerInfoNotLoaded
}
