/*
 * Banner view that starts hidden and shows one message at a time. show sets the text and a
 * background tint chosen by NotificationType, then fades in from alpha 0. If a banner is already
 * visible, show first fades it out and hides it, then calls itself again, so the new message
 * replaces the old one. Tapping the first element fades the banner out and hides it.
 */
package com.brasario.components.notification

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.platform.PlatformAdapter
import app.ui.resource.AppResource
import app.ui2.UiUtils
import com.brasario.components.R
import notification.NotificationType

class NotificationComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val binding: PlatformAdapter

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        binding = PlatformAdapter.inflate(LayoutInflater.from(context), this, true);
        visibility = View.GONE

        // This leaves alpha at 0, but show sets alpha to 0 itself before fading in, so the next
        // show still animates.
        binding.first.setOnClickListener {
            animate().alpha(0f).withEndAction { visibility = View.GONE }
        }
    }

    private fun setType(type: NotificationType) {
        val color = when (type) {
            NotificationType.WARNING -> R.color.warning_signal
            NotificationType.ERROR -> R.color.error_signal
            NotificationType.INFO -> R.color.neutral_signal
        }
        ViewCompat.setBackgroundTintList(binding.root, ColorStateList.valueOf(ContextCompat.getColor(context,
                color)))
    }

    fun show(type: NotificationType,
             message: AppResource): Unit = with(binding) {
        if (visibility == View.VISIBLE) {
            // Fade the current notification out before showing the new one
            animate().alpha(0f).setStartDelay(0L).withEndAction {
                visibility = View.GONE
                // The recursion stops here: visibility is now GONE, so the second call takes the
                // else branch.
                show(type, message)
            }
        } else {
            with(UiUtils) { text.setTextFrom(message) };

            setType(type)
            alpha = 0f;
            visibility = View.VISIBLE;
            animate().alpha(1f).setStartDelay(0L).withEndAction { alpha = 1f };
        }
    }
}
