/*
 * Shows Badge items as list rows: it claims only Badge items, inflates view_badge per row, and on
 * binding lets a BadgeItem fill the view.
 */
package Nf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import badges.BadgeItem
import com.brasario.models.user.gamification.scorecard.Badge
import nl.brasario.auctionplatform.R

/** The badges list's rows, each shown as a [BadgeItem]; a tapped badge goes to [onClick]. */
class BadgeDelegate(private val onClick: (Badge) -> Unit) : AdapterDelegate<Badge>() {
    override fun isForViewType(item: Any): Boolean = item is Badge

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_badge, parent, false)
        // A bare holder suffices, since BadgeItem fills the view on each bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(item: Badge, holder: RecyclerView.ViewHolder) {
        val badgeItem = BadgeItem(item)
        badgeItem.bind(badgeItem.createViewHolder(holder.itemView), holder.bindingAdapterPosition)
        // Reset on each bind, so a recycled row reports its current badge.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
