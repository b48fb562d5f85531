package decoration

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the home screen's rows: a gap of 8dp under each row but the last. */
class HomeItemDecoration(context: Context, attrs: AttributeSet?) : RecyclerView.ItemDecoration() {
    private val gap = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) gap else 0
    }
}
