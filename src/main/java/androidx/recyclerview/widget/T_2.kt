package androidx.recyclerview.widget

/** RecyclerView's pager snap helper under its shortened name: [a] attaches it to a list. */
class T_2 : PagerSnapHelper() {
    fun a(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
