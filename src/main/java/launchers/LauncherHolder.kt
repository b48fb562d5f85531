package launchers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Holds a launcher registered for a result, so that its own callback can reach it. */
class LauncherHolder(val kind: Int) {
    var launcher: ActivityResultLauncher<Intent>? = null
}
