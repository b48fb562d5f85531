package viewpager

import androidx.viewpager2.widget.ViewPager2

/** Tells [onPageSelected] each page the pager comes to. */
class OnPageSelectedCallback(private val onPageSelected: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
