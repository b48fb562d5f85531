/*
 * A three-way toggle view whose ThreeWayToggleViewModel holds the selected side, a userSelected
 * flag and a single onSelected callback. The layout binding is created while inflating. On attach,
 * the binding's z0 receives the view tree's lifecycle owner. selectSide stores a new side and
 * fires the callback only when the side really changes.
 */
package com.brasario.components.ui.tritoggle

import functions.BooleanAction
import app.binding.BaseToggleBinding
import app.toggle.ThreeWayToggleViewModel
import toggle.ToggleSide as TriToggleSide
import android.content.Context
import app.ui.lambdas.ComponentLambda
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.annotation.DrawableRes
import viewutils.AuctionsByLocationHelper

class TriToggleComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @JvmField
    val toggleState = ThreeWayToggleViewModel()

    init {
        // Child views may draw outside this frame's bounds.
        clipChildren = false

        AuctionsByLocationHelper.inflate(this, 2131558498) { view ->
            // The binding shows this state, with the labels that the layout's attributes give, and writes the user's
            // picks into it.
            ComponentLambda(this, context, attrs, 23).invoke(BaseToggleBinding.bind(view))
        }
        doOnAttach { layoutHolder.z0(findViewTreeLifecycleOwner()) }
    }

    /**
     * The attach callback reads this, so it must be assigned before the view attaches, or the
     * lateinit access throws.
     */
    lateinit var layoutHolder: BaseToggleBinding

    /**
     * There is one callback slot, so each call replaces the listener set before it.
     */
    fun setOnToggleListener(toggleListener: BooleanAction) {
        toggleState.onSelected = Cb.k<Any?, Any?> { toggleListener.invoke(it) }
    }

    fun selectSide(triToggleSide: TriToggleSide, fromUser: Boolean = false) {
        // Picking the side that is already selected is a no-op: nothing fires and userSelected
        // keeps its old value. For example, with CENTER selected, selectSide(CENTER, true) does
        // not change the flag.
        if (toggleState.selection.value != triToggleSide) when (triToggleSide) {
            TriToggleSide.CENTER -> toggleState.apply {
                // userSelected is set before the callback runs, so a listener can tell a user pick
                // from one made in code.
                userSelected = fromUser
                if (selection.value != TriToggleSide.CENTER) {
                    selection.value = TriToggleSide.CENTER
                    onSelected?.invoke(TriToggleSide.CENTER)
                }
            }
            TriToggleSide.LEFT -> toggleState.apply {
                userSelected = fromUser
                if (selection.value != TriToggleSide.LEFT) {
                    selection.value = TriToggleSide.LEFT
                    onSelected?.invoke(TriToggleSide.LEFT)
                }
            }
            TriToggleSide.RIGHT -> toggleState.apply {
                userSelected = fromUser
                if (selection.value != TriToggleSide.RIGHT) {
                    selection.value = TriToggleSide.RIGHT
                    onSelected?.invoke(TriToggleSide.RIGHT)
                }
            }
        }
    }

    companion object {
        @DrawableRes const val defaultValue = 0
    }
}
