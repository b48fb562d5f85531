package databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * The app's binder mapper (nl.brasario.auctionplatform.DataBinderMapperImpl) comes with the program's start; until
 * then a test hands the data-binding runtime the binder of each component layout it inflates, as that mapper does.
 */
object TestBinders : DataBinderMapper() {
    private val binders = mutableMapOf<Int, (View) -> ViewDataBinding>()
    private val tags = mutableMapOf<String, Int>()

    /** [tag] is the layout's root tag, for the runtime's bind of an inflated view. */
    fun register(layoutId: Int, tag: String? = null, bind: (View) -> ViewDataBinding) {
        binders[layoutId] = bind
        if (tag != null) tags[tag] = layoutId
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(bindingComponent: Any?, view: View, layoutId: Int) = binders[layoutId]?.invoke(view)
    override fun getDataBinder(bindingComponent: Any?, views: Array<View>, layoutId: Int) = binders[layoutId]?.invoke(views[0])
    override fun getLayoutId(tag: String) = tags[tag] ?: 0
}
