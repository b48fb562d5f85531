/*
 * Checks that NotificationComponent starts hidden, shows an error message with the error colour as
 * its card tint, and hides again when the card is tapped. Each change is followed by a one-second
 * idle of the main looper, so posted or delayed work finishes before the view state is read.
 */
package com.brasario.components.notification

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.resource.AppResource
import com.brasario.components.R
import notification.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationComponentTest {
    @Test
    fun aNotificationShowsInItsTypesColourAndATapHidesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val notification = NotificationComponent(activity, null)
        activity.setContentView(notification)
        // Before any show call the component takes no space.
        assertEquals(View.GONE, notification.visibility)

        notification.show(NotificationType.ERROR, AppResource(R.string.wheel_label_no_value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The card is the component's first child, and it holds both the text and the background
        // tint.
        val card = notification.getChildAt(0)
        assertEquals(View.VISIBLE, notification.visibility)
        assertEquals(activity.getString(R.string.wheel_label_no_value), card.findViewById<TextView>(R.id.notification_text).text.toString())
        // The card's tint list, not the text colour, carries the colour of the ERROR type.
        assertEquals(ContextCompat.getColor(activity, R.color.error_signal), ViewCompat.getBackgroundTintList(card)!!.defaultColor)

        card.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, notification.visibility)
    }
}
