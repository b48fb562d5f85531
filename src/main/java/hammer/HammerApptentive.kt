package hammer

import android.content.Context

/** The app's feedback and survey service: the context that its events are engaged with. */
class HammerApptentive(val context: Context)
