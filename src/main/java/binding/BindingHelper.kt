package binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of an inflated layout's root view. */
object BindingHelper {
    @JvmStatic
    fun bind(view: View): ViewDataBinding? = DataBindingUtil.bind(view)
}
