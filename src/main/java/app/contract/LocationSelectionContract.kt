package app.contract

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

/**
 * Asks for a location to show the auctions around: the picker gets the current one (extra
 * [EXTRA_LOCATION]) and answers with the chosen one under the same extra; a cancelled pick gives
 * null.
 */
class LocationSelectionContract : ActivityResultContract<CategoryLocation?, CategoryLocation?>() {

    override fun createIntent(context: Context, input: CategoryLocation?): Intent =
        Intent(ACTION_SELECT_LOCATION).setPackage(context.packageName).putExtra(EXTRA_LOCATION, input)

    /** With no picker to answer the action, the location stays the one given. */
    override fun getSynchronousResult(context: Context, input: CategoryLocation?): SynchronousResult<CategoryLocation?>? =
        if (createIntent(context, input).resolveActivity(context.packageManager) == null) SynchronousResult(input) else null

    override fun parseResult(resultCode: Int, intent: Intent?): CategoryLocation? = when {
        intent == null -> null
        Build.VERSION.SDK_INT >= 33 -> intent.getParcelableExtra(EXTRA_LOCATION, CategoryLocation::class.java)
        else -> @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_LOCATION)
    }

    companion object {
        const val ACTION_SELECT_LOCATION = "nl.brasario.auctionplatform.SELECT_LOCATION"
        const val EXTRA_LOCATION = "location"
    }
}
