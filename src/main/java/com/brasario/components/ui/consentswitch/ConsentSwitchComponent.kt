/*
 * Hosts the switch_item layout and binds ConsentData to it: setData puts the data into the binding
 * and sets the switch to data.accepted, then forwards later user changes of the switch to
 * onCheckChanged while updating is false.
 */
package com.brasario.components.ui.consentswitch

import app.binding.SwitchItemBinding
import consent.ConsentData
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brasario.components.R
import helpers.AuctionsByLocationHelper

class ConsentSwitchComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    //region component properties
    private lateinit var binding: SwitchItemBinding
    private var updating = false

    /**
     * Without this JVM name the property setter and setOnCheckChanged would both compile to
     * setOnCheckChanged taking a function, and the two signatures would clash.
     */
    @set:JvmName("setOnCheckChangedListener")
    var onCheckChanged: ((Boolean) -> Unit)? = null
    //endregion

    //region component lifecycle methods
    init {
        AuctionsByLocationHelper.inflate(this, R.layout.switch_item) { inflated: SwitchItemBinding ->
            binding = inflated
        }
    }
    //endregion

    //region public methods
    /** Sets what a change of the switch by the user runs. */
    fun setOnCheckChanged(listener: (Boolean) -> Unit) {
        onCheckChanged = listener
    }

    fun setData(data: ConsentData?) {
        if (data == null) return

        // Detaching the listener before setting isChecked keeps this change, made in code, from
        // reaching onCheckChanged as if the user had made it.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.viewModel = data
        binding.switchView.isChecked = data.accepted
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (!updating) {
                onCheckChanged?.invoke(isChecked)
            }
        }
    }
    //endregion

}

