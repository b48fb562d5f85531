/*
 * Vertical section with a tappable header and one collapsible content view. The header is inserted
 * at index 0 during init, ahead of the single content child given in XML. A divider is appended on
 * the first attach. animateToggle switches the view with id contentContainer between GONE and
 * VISIBLE and rotates the toggle icon, calling the pre-toggle listener first. The header tap,
 * toggle() (which only expands) and setEnabled(false) (which only collapses) all go through
 * animateToggle.
 */
package com.brasario.components.ui.expandablesection

import Ki.a_2
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.brasario.components.R

class ExpandableSectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE) {

    //region component properties
    private var preToggleListener: (() -> Unit)? = null
    /**
     * Ensures the divider is added once across repeated attaches, and turns off the child-count
     * check once the divider has made the count 3.
     */
    private var bottomDividerAdded = false
    /**
     * Looked up on first access, which comes after the XML children are added, and then cached.
     */
    private val content by lazy { findViewById<View>(R.id.contentContainer) }
    //endregion

    //region component lifecycle methods
    init {
        orientation = VERTICAL
        // The header goes in before the XML children are inflated, so those children follow it and
        // the header stays at index 0.
        setupHeader(context)
        context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableSectionComponent, 0, 0)
            .apply {
                try {
                    getString(R.styleable.ExpandableSectionComponent_title)?.let {
                        findViewById<TextView>(R.id.header_title).text = it
                    }
                } finally {
                    // Being in finally, recycling still happens if setting the title throws.
                    recycle()
                }
            }
    }
    //endregion

    //region lifecycle methods
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Only an open section is collapsed; a closed one is left as it is.
        if (!enabled && content.isVisible) {
            animateToggle()
        }
        val togglePaddingView: View = findViewById(R.id.toggle_icon)
        togglePaddingView.isVisible = enabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Two children means the header plus exactly one content view; any other count before the
        // divider exists throws.
        if (!bottomDividerAdded && childCount != 2) {
            throw UnsupportedOperationException("ProfileSectionLayout should be created with a single child")
        }

        // This runs on every attach, so a section that is detached and attached again starts
        // collapsed; the layout preview shows it expanded.
        if (isInEditMode) {
            content.visibility = View.VISIBLE
        } else {
            content.visibility = View.GONE
        }

        val context = context
        if (!bottomDividerAdded) setupBottomDivider(context)
    }
    //endregion

    //region private methods
    private fun setupHeader(context: Context) {
        val inflater = LayoutInflater.from(context)
        val headerView = inflater.inflate(R.layout.expandable_header, this, false)
        addView(headerView, 0)
        findViewById<ConstraintLayout>(R.id.headerContainer).setOnClickListener {
            animateToggle()
        }
    }
    //endregion

    //region private method
    private fun setupBottomDivider(context: Context) {
        val inflater = LayoutInflater.from(context)
        addView(inflater.inflate(R.layout.horizontal_divider, this, false))
        bottomDividerAdded = true
    }
    //endregion

    //region public method
    fun setWarning(showWarning: Boolean) {
        // One ColorStateList tints both the title text and the toggle icon, so the two always
        // match.
        val color: ColorStateList? = if (showWarning) {
            ContextCompat.getColorStateList(context, R.color.BorderWarning)
        } else {
            ContextCompat.getColorStateList(context, R.color.Border)
        }

        findViewById<TextView>(R.id.header_title).setTextColor(color)
        ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.toggle_icon), color)
    }
    //endregion

    //region public method
    fun toggle(animate: Boolean = true) {
        // toggle() only expands. Collapsing goes through animateToggle() (the header tap) or
        // setEnabled(false).
        if (content.isVisible) {
            // Already expanded: only logged
            a_2.D()
        } else {
            animateToggle(animate)
        }
    }
    //endregion

    //region public method
    val isContentVisible: Boolean
        get() = content.isVisible

    fun animateToggle(animate: Boolean = true) {
        val toggleIcon = findViewById<ImageView>(R.id.toggle_icon)

        // The listener runs before anything changes, so inside it isContentVisible still reports
        // the old state.
        preToggleListener?.invoke()

        // Only the icon rotation is animated; the content's visibility changes at once, and with
        // animate false the duration is 0, so the icon jumps.
        toggleIcon.animate()
            .setDuration(if (animate) ANIMATION_MS else 0)
            .apply {
                // If the content is shown, the icon rotates back to 0 and the content hides; if it
                // is hidden, the icon turns to 180 and the content shows.
                if (isContentVisible) {
                    rotation(0f)
                    toggleIcon.contentDescription =
                        resources.getString(R.string.expand_more)

                    content.visibility = View.GONE
                } else {
                    rotation(180f)
                    toggleIcon.contentDescription =
                        resources.getString(R.string.expand_less)

                    content.visibility = View.VISIBLE
                }
            }
    }
    //endregion

    //region public method
    fun setOnPreToggleListener(listener: (() -> Unit)?) {
        preToggleListener = listener
    }
    //endregion

    //region companion object
    companion object {
        /**
         * A default style attribute of 0 means no theme attribute supplies defaults.
         */
        @StyleRes
        private const val DEFAULT_STYLE = 0
        private const val ANIMATION_MS = 300L
    }
    //endregion

}
