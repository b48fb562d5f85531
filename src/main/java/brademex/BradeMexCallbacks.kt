package brademex

import adapters.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.testscreen2.TestScreenViewModel
import com.brasario.models.user.testscreen.model.HammerBradeMex
import nl.brasario.auctionplatform.R

/**
 * The custom endpoint page's rows: each endpoint its typed prefix gives, shown by its URL; a tapped
 * one becomes the endpoint in use, through the test screen's view model that the page shares with
 * its parent (as the recent endpoints' page does).
 */
class BradeMexCallbacks(private val fragment: Fragment) : AdapterDelegate<HammerBradeMex>() {
    override fun isForViewType(item: Any): Boolean = item is HammerBradeMex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text_view, parent, false)) {}

    override fun onBindViewHolder(item: HammerBradeMex, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextView).text = item.getUrl()
        holder.itemView.setOnClickListener {
            ViewModelProvider(fragment.requireParentFragment())[TestScreenViewModel::class.java].selectEndpoint(item)
        }
    }
}
