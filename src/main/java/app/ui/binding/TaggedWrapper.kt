package app.ui.binding

import app.auction.sync.LocationRepository
import app.coroutine.PartnerInfoMapper
import app.storage.HammerStorage
import com.brasario.models.auction.content.api.ContentResponse
import com.brasario.models.auction.partnerinfo.PartnerInfo
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.others.location.Location
import com.brasario.models.user.forcedupdate.api.CheckVersionResponse
import factories.TaggedFactory
import flows.FlowTerminals
import holders.ServiceHolder
import java.io.IOException
import mapping.MappedFlow
import nl.brasario.auctionplatform.features.content.ContentApiService
import nl.brasario.auctionplatform.features.content.model.DynamicContent
import nl.brasario.auctionplatform.features.customerservice.CustomerServiceApiService
import nl.brasario.auctionplatform.features.forcedupdate.ForcedUpdateApiService
import nl.brasario.auctionplatform.features.partnerinfo.PartnerInfoApiService
import paging.FlowAdapter
import retrofit2.HttpException
import stream.AuctionStreamSource
import tinkcore.TaggedHolder
import androidx.databinding.InverseBindingListener
import app.ui3.AlarmFlowProvider
import autocomplete.AutoCompleteItem
import java.util.Date
import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity

/**
 * Shared holder whose [kind] tag selects which wrapped [target] is used and how.
 */
class TaggedWrapper : InverseBindingListener {

    /**
     * Fixed at construction. Each method below casts target to the type it expects, so a kind and
     * target that don't match fail with a cast exception only when that method runs.
     */
    @JvmField
    val kind: Int

    /**
     * Every method casts this without a null check, so a null target throws as soon as any of them
     * uses it.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(dataStoreManager: HammerStorage) {
        // This constructor always pairs kind 7 with the storage, and no branch below tests for 7.
        kind = 7
        target = dataStoreManager
    }

    /**
     * The form bindings' text callback: kind 0, the edit-password form's old password (PasswordFieldBinding); kind 1,
     * the personal info form's first name (RadioFormBinding); kind 2, the complete-profile form's last name (EditFormBinding).
     */
    override fun onChange() {
        // Only kinds 1 and 2 are tested. Any other kind, not just 0, falls through to the password
        // branch.
        if (kind == 1) {
            val personalInfo = target as RadioFormBinding
            // The safe calls drop the text silently when the binding has no view model yet or the
            // field is null.
            personalInfo.mViewModel?.first?.value = AlarmFlowProvider.readText(personalInfo.secondInput)
            return
        }
        if (kind == 2) {
            val completeProfile = target as EditFormBinding
            completeProfile.mViewModel?.lastName?.value = AlarmFlowProvider.readText(completeProfile.secondInput)
            return
        }
        val form = target as PasswordFieldBinding
        form.viewModel?.oldPassword?.value = AlarmFlowProvider.readText(form.passwordEdit)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 23 prints the wrapped map's contents. Every other kind keeps Object's default
            // identity string.
            23 -> (target as Map<*, *>).toString()
            else -> super.toString()
        }
    }

    suspend fun loadData(): Any? {
        val holder = target as AuctionStreamSource
        // The stream source's storage must be a HammerStorage. Its store's data flow is the input
        // here.
        val data = (holder.storage as HammerStorage).store.data
        val adapter = FlowAdapter(data, 17)
        // Suspends until the mapped flow emits, then returns that first value.
        return FlowTerminals.awaitFirst(MappedFlow(adapter, 15))
    }

    suspend fun fetchLocation(id: String?): Location? {
        // The id!! throws NullPointerException for a null id. Neither catch clause handles it, so
        // it reaches the caller.
        return try {
            (target as LocationRepository).locationByPlaceId(id!!)
        } catch (httpException: HttpException) {
            // HTTP and I/O failures are logged and turned into null, so callers see a missing
            // location. Any other exception propagates.
            TaggedFactory.logFailure()
            null
        } catch (exception: IOException) {
            TaggedFactory.logFailure()
            null
        }
    }

    suspend fun fetchPartnerInfo(locationId: String): PartnerInfo {
        val response = ((target as TaggedHolder).target as PartnerInfoApiService).getPartnerInformation(locationId)
        // The response's data is read as nullable, so a missing body is handled below rather than
        // failing the cast.
        val body = (response as HammerObjectResponse<*>).data as PartnerInfoResponse?
        if (body != null) {
            val info = PartnerInfoMapper.toPartnerInfo(body)
            // A null body and a null mapping result both end in the same exception, which names
            // the location id.
            if (info != null) {
                return info
            }
        }
        throw IllegalArgumentException("Partner Info ($locationId) was null")
    }

    suspend fun fetchCustomerServiceLink(): String {
        val response = ((target as TaggedBox).target as CustomerServiceApiService).getCustomerServiceLink()
        // The elvis turns null data into an IllegalStateException, so the returned link is never
        // null.
        return (response as HammerObjectResponse<*>).data as String?
            ?: throw IllegalStateException("Expected data is missing")
    }

    suspend fun checkForcedUpdate(): Any? {
        val response = ((target as ServiceHolder).target as ForcedUpdateApiService).checkVersion()
        val body = (response as HammerObjectResponse<*>).data as CheckVersionResponse?
            ?: throw IllegalStateException("Expected data was null")
        // The return type is Any?, but the value returned is the response's requiresUpdate field.
        return body.requiresUpdate
    }

    suspend fun fetchContent(): DynamicContent {
        // The content key is fixed. Here target is another TaggedWrapper, whose own target must be
        // the ContentApiService.
        val response = ((target as TaggedWrapper).target as ContentApiService).getContent("play and win")
        val body = (response as HammerObjectResponse<*>).data as ContentResponse?
            ?: throw IllegalStateException("Expected data was null")
        // Only the title and body of the response are carried into the result.
        return DynamicContent(body.title, body.body)
    }

    /** The location dialog's pick (kind 18, the location repository): kept in the search history, stamped now. */
    suspend fun track(item: AutoCompleteItem) {
        (target as LocationRepository).historyDao.insert(AutoCompleteHistoryEntity(item.placeId, item.description, Date()))
    }
}
