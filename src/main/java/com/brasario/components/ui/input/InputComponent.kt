/*
 * A frame layout that inflates an input field binding when created and keeps what it shows in that
 * binding's view model. setData stores the model through viewData, which forces the binding to
 * rebind.
 */
package com.brasario.components.ui.input

import com.brasario.components.R
import app.binding.InputFieldBinding
import hooks.Callback
import inflation.bindingInflate
import input.InputData
import app.ui.resource.PlainResource
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class InputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    internal lateinit var binding: InputFieldBinding

    var inputListener: ((String) -> Unit)? = null

    /**
     * Reads fall back to a new InputData with an empty plain resource and two nulls when no model
     * is set; that fallback is never stored.
     */
    internal var viewData: InputData
        get() = binding.viewModel ?: InputData(PlainResource(""), null, null)
        set(value) {
            binding.viewModel = value
            // The binding's field marks nothing dirty by itself.
            binding.invalidateAll()
        }

    init {
        bindingInflate(R.layout.input_field, Callback(29, this))
    }


    fun setData(data: InputData) {
        viewData = data
    }

}
