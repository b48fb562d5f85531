package facebooklogin

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.platform.PlatformAdapter
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import launchers.LauncherHolder

/**
 * Hands the login activity's result to the adapter's callback manager under the login request code,
 * then unregisters the launcher, which serves one login.
 */
class LoginResultCallback(val adapter: PlatformAdapter, val kind: Int, val holder: LauncherHolder) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        (adapter.expected as CallbackManager).onActivityResult(
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), result.resultCode, result.data
        )
        holder.launcher?.unregister()
        holder.launcher = null
    }
}
