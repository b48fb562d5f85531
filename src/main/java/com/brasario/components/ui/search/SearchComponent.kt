/*
 * Wraps a search input whose text lives in queryHolder. setQuery writes the text and
 * addQueryChangedListener observes it. The keyboard's search action reads it and passes it to the
 * listener set with setOnSearchListener. The layout is inflated into a frame with a search
 * background.
 */
package com.brasario.components.ui.search

import app.ui.actions.UiActionLambda
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.lifecycle.a0_2
import functions.BooleanAction
import com.brasario.components.R
import app.binding.ImageInputBinding
import drawables.DrawableLoader
import app.shared.holder.ValueHolder
import helpers.AuctionsByLocationHelper

class SearchComponent(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs, 0) {
    /**
     * Every query method casts its primary value to a0_2<String>.
     */
    @JvmField val queryHolder = ValueHolder(0)
    private var searchListener: BooleanAction? = null
    var binding: ImageInputBinding? = null

    init {
        background = DrawableLoader.load(resources, R.drawable.search_background, context.theme)
        AuctionsByLocationHelper.inflate(this, 2131558489, UiActionLambda(12, this))
    }

    fun setOnSearchListener(listener: BooleanAction) {
        searchListener = listener
    }

    fun setQuery(query: String) {
        (queryHolder.primary as a0_2<String>).k(query)
    }

    /** The keyboard's search action searches the typed query; any other action is left to the field. */
    fun onSearchAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        // A null query is sent as an empty string, and the action is consumed by returning true
        // even when no listener is set.
        searchListener?.invoke((queryHolder.primary as a0_2<String>).d().orEmpty())
        return true
    }

    /** Tells [listener] each query the field holds from now on. */
    fun addQueryChangedListener(listener: (String) -> Unit) {
        (queryHolder.primary as a0_2<String>).observeForever { listener(it) }
    }
}
