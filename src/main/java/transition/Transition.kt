package transition

import android.app.Activity

/** Plays the closing slide of an activity that has just finished. */
@Suppress("DEPRECATION")
fun finishWithTransition(activity: Activity) {
    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
}
