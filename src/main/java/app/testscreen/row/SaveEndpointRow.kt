package app.testscreen.row

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.list.ComponentSettings
import app.list.SpacedBindingItem
import app.ui.resource.Resource
import app.ui2.UiUtils.Companion.setTextFrom
import nl.brasario.auctionplatform.R
import rootbinding.RootBinding

/**
 * A row of the test screen's endpoint lists: a title, the endpoint as subtitle and, where given,
 * an icon at its end (the endpoint in use); a tap on the row runs [action] with the row's view.
 */
class SaveEndpointRow(
    private val title: Resource,
    private val subtitle: String,
    @DrawableRes private val subActionIcon: Int?,
    private val action: (View) -> Unit,
    settings: ComponentSettings,
) : SpacedBindingItem(settings) {

    override fun getLayoutRes() = R.layout.save_endpoint_row

    override fun areContentsTheSame(other: list.Item) =
        other is SaveEndpointRow && other.title == title && other.subtitle == subtitle && other.subActionIcon == subActionIcon

    override fun areItemsTheSame(other: list.Item) = other is SaveEndpointRow && other.subtitle == subtitle

    override fun bind(binding: RootBinding, position: Int) {
        val viewBinding = binding as Binding
        viewBinding.title.setTextFrom(title)
        viewBinding.subtitle.text = subtitle
        viewBinding.icon.isVisible = subActionIcon != null
        subActionIcon?.let(viewBinding.icon::setImageResource)
        viewBinding.root.setOnClickListener { action(it) }
    }

    override fun createViewHolder(view: View): RootBinding =
        Binding(view as LinearLayout, view.findViewById(R.id.title), view.findViewById(R.id.subtitle), view.findViewById(R.id.icon))

    /** The row's views (layout save_endpoint_row). */
    class Binding(private val root: LinearLayout, val title: TextView, val subtitle: TextView, val icon: ImageView) : RootBinding {
        override fun getRoot() = root
    }
}
