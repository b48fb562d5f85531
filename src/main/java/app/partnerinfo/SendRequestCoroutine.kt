/*
 * Loads partner info for the given string and shows the loading indicator during the fetch; a
 * loaded result is posted to partnerInfo, and any other result posts a close event.
 */
package app.partnerinfo

import app.observer.ActionWrapper
import app.result.PartnerInfoLoaded
import kotlinx.coroutines.CoroutineScope

suspend fun PartnerInfoViewModel.sendRequestCoroutine(coroutineScope: CoroutineScope, str: String?) {
    loadingIndicator.value = true
    val fetchPartnerInfo = dataSource.fetchPartnerInfo(str)
    loadingIndicator.value = false
    if (fetchPartnerInfo is PartnerInfoLoaded) {
        partnerInfo.postValue(fetchPartnerInfo.data)
    } else {
        closeEvent.postValue(ActionWrapper(Unit))
    }
}
