package app.category

import android.content.Context
import android.provider.Settings
import app.testscreen.TestScreenSettingsViewModel
import com.brasario.compose.features.appsettings.model.TestScreenContainerState
import com.brasario.models.user.testscreen.model.TestScreenSettings
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.auction.state.AuctionResultResolver
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/**
 * A flow under one name for several kinds over a source flow (or an array of them) and a transform. Kind 7 maps
 * each value through the suspending transform, 9 combines four flows, 11 makes the test screen's state, 13 lets an auction detail close; what the
 * other kinds do no file shows, so collecting one throws.
 */
class FlowAdapter(private val source: Any?, private val kind: Int, private val transform: Any?) : AbstractFlow<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        when (kind) {
            7 -> (source as Flow<Any?>).collect { collector.emit((transform as suspend (Any?) -> Any?)(it)) }
            // The latest values of several flows, combined by the transform of as many arguments.
            9 -> {
                val flows = (source as Array<Flow<Any?>>).toList()
                val combineValues = transform as suspend (Any?, Any?, Any?, Any?) -> Any?
                collector.emitAll(combine(flows) { values -> combineValues(values[0], values[1], values[2], values[3]) })
            }
            // An auction detail's results with its closing: an open lot shows until it expires on
            // the server's clock, then as closing (the resolver's awaitAuctionClosing).
            13 -> collector.emitAll((source as Flow<Any?>).transformLatest { result ->
                if (result is AuctionDetailResult.Open) {
                    (transform as AuctionResultResolver).awaitAuctionClosing(this as FlowCollector<AuctionDetailResult>, result)
                } else {
                    emit(result)
                }
            })
            // The test screen's state (the view model's settingsState): each stored test-screen settings with the
            // push channel's settings, the device's advertising and Android ids and the app's version and flavour.
            11 -> {
                val viewModel = transform as TestScreenSettingsViewModel
                val context = viewModel.analytics.primary as Context
                val advertisingId = viewModel.analytics.awaitRemoteString().orEmpty()
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
                collector.emitAll((source as Flow<TestScreenSettings>).combine(viewModel.storage.channel) { settings, notifications ->
                    TestScreenContainerState(settings, notifications, advertisingId, androidId, viewModel.appVersion, viewModel.flavorName)
                })
            }
            else -> throw UnsupportedOperationException("FlowAdapter kind $kind")
        }
    }
}
