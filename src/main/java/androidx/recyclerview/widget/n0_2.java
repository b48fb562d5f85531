package androidx.recyclerview.widget;

/** Shortened library name: RecyclerView's scroll listener. */
public abstract class n0_2 extends RecyclerView.OnScrollListener {
}
