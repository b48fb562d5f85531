package nl.brasario.auctionplatform.features.locationdialog.presentation

import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Whether the app holds [permission]. */
fun Fragment.checkAppPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

/** Opens the soft keyboard on this (focused) view. */
fun View.showKeyboard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
