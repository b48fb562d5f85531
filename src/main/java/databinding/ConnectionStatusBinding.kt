/*
 * Gives typed access to the main screen's root layout and two of its children, each found by id
 * once when the binding is made. inflate builds the view tree with no parent, so the caller must
 * attach getRoot() itself. bind then casts the root and looks up both children.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.brasario.components.ui.reward.RewardComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl.brasario.auctionplatform.R

/** View binding of the main screen (activity_main): the navigation host, the bottom navigation and the reward button. */
class ConnectionStatusBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bottomNavigation: BottomNavigationView,
    @JvmField val reward: RewardComponent,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ConnectionStatusBinding = bind(inflater.inflate(R.layout.activity_main, null, false))

        /**
         * The cast throws ClassCastException if the view is not a ConstraintLayout. A child that
         * is absent from the layout makes the call throw, because the constructor's parameters are
         * non-null.
         */
        @JvmStatic
        fun bind(view: View): ConnectionStatusBinding = ConnectionStatusBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.bottom_navigation),
            view.findViewById(R.id.reward),
        )
    }
}
