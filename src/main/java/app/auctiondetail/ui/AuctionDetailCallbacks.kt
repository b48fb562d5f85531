/*
 * Sends the results of permission requests back into the detail fragment and its view model, and
 * fits the fragment's views around the system bars. One class does both jobs. The kind passed at
 * construction decides how a result is read: kind 0 expects a map from permission to granted flag,
 * while kind 2 and every other kind expect a single Boolean. The insets handler sizes or moves
 * views using the status and navigation bar sizes, then consumes the insets.
 */
package app.auctiondetail.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment

internal class AuctionDetailCallbacks(private val fragment: SingleAuctionDetailFragment, private val kind: Int) : ActivityResultCallback<Any>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so a result of another shape throws
                // ClassCastException. Only the coarse location entry is read, and a missing or
                // false entry does nothing.
                val map = result as Map<String, Boolean>
                if (map[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    val viewModel = fragment.viewModel
                    // Location loading is launched on the view model's scope, so it outlives this
                    // callback and is cancelled with the view model.
                    viewModel.viewModelScope.launch { viewModel.loadLocationLambda() }
                }
            }
            2 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.viewModel.enableNotifications(true)
                } else {
                    fragment.showNotificationPermissionSnackbar()
                }
            }
            else -> {
                // Unlike kind 2, a refusal here also turns follow notifications off explicitly
                // before the snackbar is shown.
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.viewModel.enableFollowNotifications(true)
                } else {
                    fragment.viewModel.enableFollowNotifications(false)
                    fragment.showNotificationPermissionSnackbar()
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val statusBarHeight = statusBarInsets.top
        val navBarHeight = navigationBarInsets.bottom

        val statusBarView = fragment.binding.statusBarView
        val statusBarLayoutParams = statusBarView.layoutParams
        // The status bar view takes exactly the top inset, so a 24px inset makes it 24px tall. The
        // same number is also stored as a tag under R.id.status_bar_height.
        statusBarLayoutParams.height = statusBarHeight
        // Assigning layoutParams back is what requests a new layout. Changing the object alone
        // would not.
        statusBarView.layoutParams = statusBarLayoutParams
        statusBarView.setTag(R.id.status_bar_height, statusBarHeight)

        val ixviVan = fragment.binding.ixviVan
        // This cast needs margin layout params from the parent layout, and the same holds for the
        // other casts below.
        val bidParams = ixviVan.layoutParams as ViewGroup.MarginLayoutParams
        bidParams.bottomMargin = navBarHeight
        ixviVan.layoutParams = bidParams

        val backButton = fragment.binding.backButton
        val backParams = backButton.layoutParams as ViewGroup.MarginLayoutParams
        backParams.topMargin = statusBarHeight
        backButton.layoutParams = backParams

        val loadingBackButton = fragment.binding.includedToolbar.loadingBackButton
        val loadingParams = loadingBackButton.layoutParams as ViewGroup.MarginLayoutParams
        loadingParams.topMargin = statusBarHeight
        // The loading back button is shown once a nonzero status bar height arrives. Nothing here
        // ever hides it again.
        if (statusBarHeight != 0 && loadingBackButton.visibility != View.VISIBLE) {
            fragment.binding.includedToolbar.loadingBackButton.visibility = View.VISIBLE
        }
        loadingBackButton.layoutParams = loadingParams

        val contentParams = fragment.binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Side margins come from the navigation bar's left and right insets and stay 0 when the
        // bar sits at the bottom.
        contentParams.leftMargin = navigationBarInsets.left
        contentParams.rightMargin = navigationBarInsets.right
        fragment.binding.root.layoutParams = contentParams

        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
