package carousel

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

/** Back closes the carousel ([kind] 0, the only kind). */
class CarouselBackPressedCallback(private val fragment: DialogFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.dismiss()
    }
}
