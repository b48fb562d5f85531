package sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import banners.Banner
import app.list.BindingViewHolder
import com.brasario.models.auction.AuctionMini
import com.brasario.models.auction.category.Category
import com.brasario.models.auction.home.api.HomeItemResponse
import list.Item

/**
 * The home screen's rows: the list items that the home view model makes of its sections, each
 * shown with its own layout. The screen's actions are kept for the rows; binding the last row asks
 * for more.
 */
class HomeSectionsAdapter(
    val openAuction: (AuctionMini) -> Unit,
    val toggleFavorite: (AuctionMini) -> Unit,
    val onSectionClick: (HomeItemResponse) -> Unit,
    val onBannerClick: (Banner) -> Unit,
    val onCategoryClick: (Category) -> Unit,
    val onAuctionShown: (AuctionMini) -> Unit,
    val onLoadMore: () -> Unit,
) : AdapterDelegate<Item>() {

    override fun isForViewType(item: Any): Boolean = item is Item

    override fun viewTypeOf(item: Any): Int = (item as Item).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val item = adapter!!.items.first { it is Item && it.layoutRes == viewType } as Item
        return item.createHolder(view)
    }

    override fun onBindViewHolder(item: Item, holder: RecyclerView.ViewHolder) {
        val position = holder.bindingAdapterPosition
        holder as BindingViewHolder
        holder.item = item
        item.bind(holder.binding, position)
        if (position == (adapter?.itemCount ?: 0) - 1) onLoadMore()
    }
}
