package inflation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a component's layout into it and hands the layout's data binding to [onInflated]. */
fun ViewGroup.bindingInflate(@LayoutRes layout: Int, onInflated: (ViewDataBinding) -> Any?) {
    onInflated(DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true))
}
