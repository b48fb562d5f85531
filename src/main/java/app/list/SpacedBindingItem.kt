/*
 * Applies spacing and background from ComponentSettings to a recycled row view before the subclass
 * binds its content. createHolder stores the view's starting margins, padding and background in a
 * view tag, and bind first restores them so settings from an earlier item don't carry over. Only
 * non-null settings are then laid on top. createHolder also copies the view-tree lifecycle owner
 * onto the item view, at once or on first attach.
 */
package app.list

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import list.Item
import nl.brasario.auctionplatform.R
import rootbinding.RootBinding

abstract class SpacedBindingItem(var componentSettings: ComponentSettings = ComponentSettings()) : Item() {
    override fun bind(viewBinding: RootBinding, position: Int, payloads: MutableList<Any>) {
        // Reset a recycled view to the spacing captured when its holder was created
        val tag = viewBinding.root.getTag(R.id.initial_view_settings_tag) as? InitialViewSettings
        tag?.let { initialViewSettings: InitialViewSettings ->
            viewBinding.root.run {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = initialViewSettings.marginStart
                    marginEnd = initialViewSettings.marginEnd
                    bottomMargin = initialViewSettings.marginBottom
                    topMargin = initialViewSettings.marginTop
                    // Reassigning layoutParams makes the view take the restored margins on its
                    // next layout.
                    layoutParams = this
                }

                setPaddingRelative(
                    initialViewSettings.paddingStart,
                    initialViewSettings.paddingTop,
                    initialViewSettings.paddingEnd,
                    initialViewSettings.paddingBottom,
                )

                background = initialViewSettings.background
            }
        }

        viewBinding.root.run {
            val metrics = context.resources

            // This cast is unchecked, so the root must have MarginLayoutParams or bind throws
            // here.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

            val margin = componentSettings.margin
            layoutParams.apply {
                // Each side uses the dimension resource's pixel size when set and otherwise keeps
                // the restored value; with only margin.top set, only topMargin changes.
                marginStart = margin?.start?.let { metrics.getDimensionPixelSize(it) } ?: marginStart
                marginEnd = margin?.end?.let(metrics::getDimensionPixelSize) ?: marginEnd
                topMargin = margin?.top?.let(metrics::getDimensionPixelSize) ?: topMargin
                bottomMargin = margin?.bottom?.let(metrics::getDimensionPixelSize) ?: bottomMargin
            }
            setLayoutParams(layoutParams)

            val padding = componentSettings.padding
            // Padding is touched only when padding settings exist, and null sides keep their
            // current value.
            if (padding != null) {
                setPadding(
                    padding.start?.let(metrics::getDimensionPixelSize) ?: paddingStart,
                    padding.top?.let(metrics::getDimensionPixelSize) ?: paddingTop,
                    padding.end?.let(metrics::getDimensionPixelSize) ?: paddingEnd,
                    padding.bottom?.let(metrics::getDimensionPixelSize) ?: paddingBottom,
                )
            }

            // A null backgroundRes keeps the restored background; backgroundTint is a color
            // resource turned into a single-color tint list.
            componentSettings.backgroundRes
                ?.let(::setBackgroundResource)

            componentSettings.backgroundTint
                ?.let { resource ->
                    ColorStateList.valueOf(ContextCompat.getColor(context, resource))
                }
                ?.let(::setBackgroundTintList)
        }

        // Hands off to the two-argument bind only after spacing and background are in place.
        bind(viewBinding, position)
    }

    /**
     * Being final, this always stores the tag that bind reads back.
     */
    final override fun createHolder(itemView: View): BindingViewHolder {
        val binding: RootBinding = createViewHolder(itemView)
        val viewHolder = BindingViewHolder(binding)
        // When the view is already attached, the owner found up the tree is set on the view
        // itself; otherwise this waits for the first attach.
        if (ViewCompat.isAttachedToWindow(itemView)) {
            itemView.findViewTreeLifecycleOwner()
                ?.let { lifecycleOwner ->
                    itemView.setViewTreeLifecycleOwner(lifecycleOwner)
                }
        } else {
            // The attach listener of kind 2 of app.input.ViewAttachListener (left out), written here.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removing itself first makes the listener fire only once.
                    view.removeOnAttachStateChangeListener(this)
                    view.findViewTreeLifecycleOwner()?.let { owner -> view.setViewTreeLifecycleOwner(owner) }
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }

        // Captured before any bind changes the view, these values are what bind restores; without
        // MarginLayoutParams all margins are recorded as zero.
        viewHolder.itemView.run {
            val layoutParams: ViewGroup.MarginLayoutParams? =
                layoutParams as? ViewGroup.MarginLayoutParams

            setTag(
                R.id.initial_view_settings_tag,
                InitialViewSettings(
                    layoutParams?.marginStart ?: 0,
                    layoutParams?.marginEnd ?: 0,
                    layoutParams?.topMargin ?: 0,
                    layoutParams?.bottomMargin ?: 0,
                    paddingStart,
                    paddingEnd,
                    paddingBottom,
                    paddingTop,
                    background,
                )
            )
        }

        return viewHolder
    }
}
