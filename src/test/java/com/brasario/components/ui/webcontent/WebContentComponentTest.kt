/*
 * Checks two behaviours of the web content component built on the application context: whether it
 * reports dark mode, and which requests its web view client answers itself. A hand-made
 * WebResourceRequest supplies only a URL plus fixed GET defaults for the intercept calls. Night
 * mode is process-wide in AppCompatDelegate, so it is reset after every test.
 */
package com.brasario.components.ui.webcontent

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WebContentComponentTest {

    private fun component() = WebContentComponent(
        ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build()
    )

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Without this reset, the night mode set by one test would carry into the next.
     */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    @Config(qualifiers = "notnight")
    fun darkModeFollowsTheAppSettingThenTheSystem() {
        // The notnight qualifier makes the system report light mode, so with no app setting the
        // component is not dark.
        val web = component()
        assertFalse(web.isDarkMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        assertTrue(web.isDarkMode())
        // An explicit app setting wins over the system in both directions.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        assertFalse(web.isDarkMode())
    }

    @Test
    fun onlyTheAppsOwnFilesAreAnsweredByTheComponent() {
        val web = component()
        val client = web.webViewClient
        // A request to the app-asset host gets a response; the same path on another host gets
        // null, which leaves the web view to load it itself.
        assertNotNull(client.shouldInterceptRequest(web, request("https://appassets.androidplatform.net/web/style.css")))
        assertNull(client.shouldInterceptRequest(web, request("https://cdn.invalid/web/style.css")))
    }
}
