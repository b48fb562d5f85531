package app.header

import android.view.View
import android.widget.TextView
import app.list.SpacedBindingItem
import app.ui.binding.TextOnlyBinding
import nl.brasario.auctionplatform.R
import rootbinding.RootBinding

/** A row of one line of text (the nearby screen's auctions, the orders screen's orders); a tap runs [onClick], if any. */
class AreaTextItem @JvmOverloads constructor(private val text: String, private val onClick: (() -> Unit)? = null) : SpacedBindingItem() {

    override fun getLayoutRes(): Int = R.layout.item_area_text

    override fun createViewHolder(view: View): RootBinding = TextOnlyBinding(view as TextView)

    override fun bind(binding: RootBinding, position: Int) {
        (binding as TextOnlyBinding).root.text = text
        binding.root.setOnClickListener(onClick?.let { click -> android.view.View.OnClickListener { click() } })
    }
}
