package app.adjust

import com.adjust.sdk.AdjustInstance

/** The app's Adjust attribution instance. */
class AdjustSetup(val adjust: AdjustInstance)
