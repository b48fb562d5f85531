package paging

import androidx.viewpager2.widget.ViewPager2

/** A pager callback (the name its subclasses extend) that tells [onValueChanged] each page the pager comes to. */
abstract class PhoneParseResult : ViewPager2.OnPageChangeCallback() {
    abstract fun onValueChanged(position: Int)

    override fun onPageSelected(position: Int) {
        onValueChanged(position)
    }
}
