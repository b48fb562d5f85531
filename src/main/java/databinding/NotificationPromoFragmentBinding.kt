package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import nl.brasario.auctionplatform.R

/** The notification promo screen (layout notification_promo_fragment): its close image, offers list and two buttons. */
class NotificationPromoFragmentBinding(root: View) : ViewDataBinding(null, root, 0) {
    val imageView: ImageView = root.findViewById(R.id.promo_close)
    val recyclerView: RecyclerView = root.findViewById(R.id.promo_offers)
    val primaryButton: Button = root.findViewById(R.id.promo_enable)
    val secondaryButton: Button = root.findViewById(R.id.promo_not_now)

    override fun executeBindings() {}

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?) = false
}
