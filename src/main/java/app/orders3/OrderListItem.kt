/*
 * Shows one order as a list row. bind fills the order item layout from the order, and shows its
 * lines as a nested list through itemAdapter, which sits inside concatAdapter. Whether the order
 * awaits payment decides the image animation, whether the price and pay button show, and where the
 * track button is pinned. The equality checks let the list tell a changed order (by contents) from
 * a different one (by id).
 */
package app.orders3

import adapters.NotificationAdapter
import app.util.ContextHelper
import list.Item
import sections.ItemSection
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.OrderItemBinding
import app.order.model.OrderSummary as Order
import app.order.model.Line as OrderLine
import app.order.model.OrderStatus
import app.list.ComponentSettings
import app.list.SpacedBindingItem
import statusui.OrderStatusUi.bindStatus
import statusui.OrderStatusUi.isAwaitingPayment
import app.ui2.UiUtils.Companion.setImageFrom
import app.ui2.UiUtils.Companion.setPriceText
import app.ui.resource.CdnResource
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import rootbinding.RootBinding

class OrderListItem(
    @JvmField val order: Order,
    @JvmField val onClickOrder: (Order) -> Unit,
    @JvmField val onClickPayment: (Order) -> Unit,
    @JvmField val onClickMoreInfo: (Order) -> Unit,
    private val onClickTrackOrder: (OrderLine) -> Unit
) : SpacedBindingItem(ComponentSettings()) {

    /**
     * Holds the rows for the order's lines; each bind replaces them with the current lines, so the
     * item keeps one section across rebinds.
     */
    private val itemAdapter = ItemSection()

    /**
     * Built once per item with the line section already added, then set as the nested recycler's
     * adapter on every bind.
     */
    private val concatAdapter = NotificationAdapter().apply {
        add(itemAdapter)
    }

    override fun getLayoutRes() = R.layout.order_item

    /**
     * Compares the whole order, so any changed field makes the list rebind. areItemsTheSame matches by id
     * only.
     */
    override fun areContentsTheSame(other: Item) = other is OrderListItem && other.order == order

    override fun areItemsTheSame(other: Item) = other is OrderListItem && other.order.id == order.id

    override fun bind(binding: RootBinding, position: Int) {
        val viewBinding = binding as OrderItemBinding
        val context = viewBinding.root.context

        viewBinding.recycler.apply {
            adapter = concatAdapter
        }

        viewBinding.tvPrice.setPriceText(order.price, context.getString(R.string.label_fee))

        viewBinding.title.text = context.getString(R.string.label_winning_bid, order.id)

        val days = ContextHelper.formatDate(order.winningDate, context, false)
        viewBinding.delivery.text = context.getString(R.string.label_winning_date, days)

        viewBinding.ivImage.setImageFrom(CdnResource(order.image))

        // The image, pay and track buttons each get an OrderClickListener on this item, told apart
        // by 0, 1 and 2.
        viewBinding.ivImage.setOnClickListener(OrderClickListener(this, 0))

        bindStatus(
            order.status,
            viewBinding.tvStatus,
            order.daysToPay,
            order.hoursToPay,
            order.isUrgentPayment,
            order.shippingStatus
        )

        val isExpanded = isAwaitingPayment(order.status)

        // Orders that still need payment wiggle their image and show the price.
        when (isExpanded) {
            // With REVERSE and repeatCount 4 the tilt plays five passes of 250 ms, 1.25 s in all;
            // otherwise the image is turned back to 0 degrees, so a reused view drops an earlier
            // tilt.
            true -> ObjectAnimator.ofFloat(viewBinding.ivImage, View.ROTATION, 0f, -4f).apply {
                repeatCount = 4
                duration = 250L
                repeatMode = ValueAnimator.REVERSE
            }.start()

            else -> viewBinding.ivImage.animate()
                .rotation(0f)
                .setDuration(250L)
        }

        viewBinding.tvPrice.isVisible = isExpanded

        // Each line row gets onClickTrackOrder, so tracking is started per line rather than per
        // order.
        itemAdapter.update(order.lines.map {
            OrderLineItem(it as OrderLine, onClickTrackOrder)
        })

        viewBinding.payButton.setOnClickListener(OrderClickListener(this, 1))
        viewBinding.trackButton.setOnClickListener(OrderClickListener(this, 2))

        viewBinding.payButton.isVisible = isExpanded
        // The track button is hidden only for cancelled orders, while the pay button shows only
        // while payment is awaited.
        viewBinding.trackButton.isVisible = order.status != OrderStatus.CANCELED

        (viewBinding.trackButton.layoutParams as ConstraintLayout.LayoutParams)
            .apply {

                // Each branch sets one side and UNSETs the other, so the button is never held to
                // both top and bottom.
                if (isExpanded) {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                } else {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }

            }.also {
                // Assigning the params back makes the view lay out again with the changed
                // constraint.
                viewBinding.trackButton.layoutParams = it
            }

    }

    /**
     * The binding made here is the one bind receives and casts to OrderItemBinding.
     */
    override fun createViewHolder(view: View): RootBinding = OrderItemBinding.bind(view)
}
