package contract

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import com.brasario.models.others.location.api.LatLngResponse

/**
 * The location dialog's activity-result contracts by kind. Kind 2, launched from "use current
 * location" once fine location is granted, gives the device's position: the latest fix that the
 * location manager knows, at once; without one the location settings open, and the fix is read
 * again on return (null while there is still none).
 */
class ResultContract(private val kind: Int) : ActivityResultContract<Context?, LatLngResponse?>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Context?): Intent {
        check(kind == 2) { "ResultContract kind $kind" }
        this.context = context.applicationContext
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun getSynchronousResult(context: Context, input: Context?): SynchronousResult<LatLngResponse?>? =
        lastLocation(context)?.let { SynchronousResult(it) }

    override fun parseResult(resultCode: Int, intent: Intent?): LatLngResponse? = context?.let { lastLocation(it) }

    @SuppressLint("MissingPermission")
    private fun lastLocation(context: Context): LatLngResponse? {
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { LatLngResponse(lng = it.longitude, lat = it.latitude) }
    }
}
