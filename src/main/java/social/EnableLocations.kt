package social

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The app's activity-result contracts by kind. Kind 4, which the login screen launches once the
 * customer is logged in, asks to use the device's location (the result: whether it may).
 */
class EnableLocations(private val kind: Int) : ActivityResultContract<Unit, Boolean>() {
    private val permission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Unit): Intent = when (kind) {
        4 -> permission.createIntent(context, Manifest.permission.ACCESS_FINE_LOCATION)
        else -> error("EnableLocations kind $kind")
    }

    override fun getSynchronousResult(context: Context, input: Unit): SynchronousResult<Boolean>? =
        permission.getSynchronousResult(context, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = permission.parseResult(resultCode, intent)
}
