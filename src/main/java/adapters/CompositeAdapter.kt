package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter made of delegates: each delegate takes the items it is for, makes their views
 * and binds them. The list is set through [submitList] (on the adapter or on one of its delegates).
 */
open class CompositeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val delegates = mutableListOf<AdapterDelegate<*>>()

    /** The rows shown; setting them redraws the list. */
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun addDelegate(delegate: AdapterDelegate<*>) {
        delegates.add(delegate)
        delegate.adapter = this
    }

    fun submitList(list: List<Any?>?) {
        items = list.orEmpty().filterNotNull()
    }

    /** The view types handed out: a delegate's index with the delegate's own type of the item. */
    private val viewTypes = mutableListOf<Pair<Int, Int>>()

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = delegates.indexOfFirst { it.isForViewType(item) }
        check(index >= 0) { "No delegate for item $item" }
        val type = index to delegates[index].viewTypeOf(item)
        val known = viewTypes.indexOf(type)
        if (known >= 0) return known
        viewTypes.add(type)
        return viewTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (index, type) = viewTypes[viewType]
        return delegates[index].onCreateViewHolder(parent, type)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (delegates[viewTypes[holder.itemViewType].first] as AdapterDelegate<Any>).onBindViewHolder(items[position], holder)
    }

    override fun getItemCount(): Int = items.size
}

/** One kind of row of a [CompositeAdapter]: the items it is for, their view and binding. */
abstract class AdapterDelegate<T> {
    var adapter: CompositeAdapter? = null

    abstract fun isForViewType(item: Any): Boolean

    /** The delegate's own view type of the item (one kind of view by default). */
    open fun viewTypeOf(item: Any): Int = 0

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder)

    /** Redraws the rows of the adapter this delegate is added to. */
    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    /** Sets the list of the adapter this delegate is added to. */
    fun submitList(list: List<Any?>?) {
        adapter?.submitList(list)
    }
}
