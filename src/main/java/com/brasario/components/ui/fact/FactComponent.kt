package com.brasario.components.ui.fact

import app.binding.ConstraintItemBinding
import facts.FactData
import factview.FactViewData
import app.ui.resource.SvgResource
import app.ui2.UiUtils
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.brasario.components.R
import helpers.AuctionsByLocationHelper

class FactComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    //region component properties
    lateinit var binding: ConstraintItemBinding
    //endregion

    //region component lifecycle methods
    init {
        AuctionsByLocationHelper.inflate(this, R.layout.constraint_item) { inflated: ConstraintItemBinding ->
            binding = inflated
        }
    }
    //endregion

    //region public methods
    fun setViewData(data: FactData?) {
        // Null data keeps whatever was bound before.
        if (data == null) return
        // Binds right away when laid out, otherwise after the next layout pass
        doOnLayout {
            binding.labelView.text = data.label.toString()
            with(UiUtils) { binding.iconView.setImageFrom(SvgResource(data.iconResId)) }
            binding.subtitleView.text = data.description
            // Visibility follows max, and the text is set either way.
            binding.valueView.isVisible = data.max != null
            binding.valueView.text = context.getString(R.string.fmt_x_point, data.max)
            binding.actionView.text = context.getString(R.string.fmt_from_y_point,data.actionMax)
        }
    }

    /**
     * A scorecard fact: its title as the label, its icon, its text below and its caption at the end
     * (shown when it has one); a fact has no action line.
     */
    fun setViewData(data: FactViewData?) {
        if (data == null) return
        doOnLayout {
            binding.labelView.text = data.title
            with(UiUtils) { binding.iconView.setImageFrom(SvgResource(data.icon)) }
            binding.subtitleView.text = data.text
            binding.valueView.isVisible = data.caption.isNotEmpty()
            binding.valueView.text = data.caption
            binding.actionView.isVisible = false
        }
    }
    //endregion

}
