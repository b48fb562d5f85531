/*
 * Image carousel that inflates its layout and, once attached, wires its RecyclerView to an adapter
 * whose delegate is the shared slider state. setData waits until the view is laid out, then pushes
 * the corner radius and images into that state and picks an indicator: none for one image or
 * fewer, dots for 2 to 15, and text above 15. updateIndicator stores the chosen view in
 * currentIndicator, and the scroll listener reads it to mark the current page.
 */
package com.brasario.components.ui.imageslider

import adapters.NotificationAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.T_2
import app.binding.ImageSliderBinding
import indicators.ImageIndicator
import app.imageslider.ImageSliderComponentData
import app.imageslider.ImageSliderViewData
import viewutils.AuctionsByLocationHelper

class ImageSliderComponent(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    private lateinit var binding: ImageSliderBinding

    private val adapter = NotificationAdapter()
    private val sliderState = ImageSliderComponentData()
    private var currentIndicator: View? = null

    var onClickImage by sliderState::callback

    init {
        AuctionsByLocationHelper.inflate(this, 2131558482) { view: View -> binding = ImageSliderBinding.bind(view) }
        if (!isInEditMode) {
            // Setup is skipped in the layout editor and otherwise waits for attach; the adapter
            // receives its delegate only at that point.
            doOnAttach { setupRecycler() }
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.smoothScrollToPosition(0)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keep the indicator in sync with the image currently shown
                val position = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() ?: return
                if (position != RecyclerView.NO_POSITION) {
                    (currentIndicator as? ImageIndicator)?.setSelectedIndex(position)
                }
            }
        })
        binding.recyclerView.let { T_2().a(it) }
        binding.recyclerView.adapter = adapter
        adapter.addDelegate(sliderState)
    }

    private fun updateIndicator(size: Int) {
        val indicator: ImageIndicator
        // Example: 20 images show the text indicator, 5 show five dots, and 1 hides both.
        if (size <= 1) {
            binding.textIndicator.isGone = true
            binding.dotIndicator.isGone = true
        } else {
            if (size > 15) {
                binding.textIndicator.isVisible = true
                binding.dotIndicator.isGone = true
                indicator = binding.textIndicator
            } else {
                binding.textIndicator.isGone = true
                binding.dotIndicator.isVisible = true
                indicator = binding.dotIndicator
            }
            currentIndicator = indicator as View
            indicator.size = size
        }
    }

    fun setData(data: ImageSliderViewData?) {
        if (data == null) {
            return
        }

        // Before the first layout, or while a layout is pending, the same data is retried after
        // the next layout, which runs this check again.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            doOnNextLayout { setData(data = data) }
        } else {
            sliderState.cornerRadiusPercentage = data.cornerRadiusPercentage
            sliderState.setImages(data.list)
            updateIndicator(size = data.list.size)
        }
    }
}
