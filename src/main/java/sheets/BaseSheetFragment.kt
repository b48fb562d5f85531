package sheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's bottom sheets that bind their own layout (the forgot-password sheet). */
abstract class BaseSheetFragment : BottomSheetDialogFragment()
