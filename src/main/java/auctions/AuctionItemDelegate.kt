package auctions

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity
import nl.brasario.auctionplatform.features.alarm.presentation.ViewModelItem

/**
 * The alarm list's rows: an auction with an alarm (a tap opens it, a long press makes it a
 * favourite or no longer one), the row that leads to the categories when no alarm is set, and the
 * row that tries again after a failed read.
 */
class AuctionItemDelegate(
    private val onRefresh: () -> Unit,
    private val onAuctionClicked: (AlarmEntity) -> Unit,
    private val onAddAuctionToFavorites: (AlarmEntity, Boolean) -> Unit,
    private val openCategories: () -> Unit,
) : AdapterDelegate<ViewModelItem>() {

    override fun isForViewType(item: Any): Boolean = item is ViewModelItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_double)
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(item: ViewModelItem, holder: RecyclerView.ViewHolder) {
        val row = holder.itemView as TextView
        row.setOnLongClickListener(null)
        when (item) {
            is ViewModelItem.Alarm -> {
                row.text = if (item.isFavorite) row.context.getString(R.string.alarm_favorite, item.alarm.title) else item.alarm.title
                row.setOnClickListener { onAuctionClicked(item.alarm) }
                row.setOnLongClickListener {
                    onAddAuctionToFavorites(item.alarm, !item.isFavorite)
                    true
                }
            }
            ViewModelItem.NoAlarms -> {
                row.setText(R.string.alarm_none)
                row.setOnClickListener { openCategories() }
            }
            ViewModelItem.Failed -> {
                row.setText(R.string.search_retry)
                row.setOnClickListener { onRefresh() }
            }
        }
    }
}
