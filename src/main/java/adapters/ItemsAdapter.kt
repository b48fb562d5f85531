package adapters

import androidx.recyclerview.widget.RecyclerView

/** The list adapter that a list-update callback tells of changes: any RecyclerView adapter. */
typealias ItemsAdapter = RecyclerView.Adapter<*>
