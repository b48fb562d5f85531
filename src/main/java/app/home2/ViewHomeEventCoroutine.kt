/*
 * Engages the VIEW_HOME Apptentive event through the view model's preferences.
 */
package app.home2

import com.brasario.apptentive.model.ApptentiveEvent

internal suspend fun (HomeViewModel).viewHomeEventCoroutine() {
    preferences.engageEvent(ApptentiveEvent.VIEW_HOME)
}
