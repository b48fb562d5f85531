package dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's sheet dialogs, which build their own views. */
open class BaseDialogFragment : BottomSheetDialogFragment()
