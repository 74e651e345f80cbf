/*
 * Robolectric tests that launch MainActivity through the package's launch intent, locate its
 * WebView, and drive the Compose toolbar by invoking the click action of semantics nodes matched
 * on content description. The WebView's shadow keeps a history list and counts goBack, goForward
 * and reload calls. Tests seed that history with pushEntryToHistory, press a button, then check
 * the URL or a counter. JUnit builds a new instance per test method, so every test starts with a
 * freshly created activity.
 */
package com.exam.guesspaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

private const val START = "https://docs.google.com/document/u/0/d/EXAMPLE_DOCUMENT_ID/mobilebasic?pli=1"

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume before any later field reads its
     * views. The fields below depend on each other in declaration order, so reordering them breaks
     * initialization.
     */
    private val activity = Robolectric.buildActivity(
        MainActivity::class.java,
        RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }
    ).setup().get()
    private val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
    private val webView = find(content, WebView::class.java)!!
    private val history = shadowOf(webView)

    /**
     * Depth-first search that checks the view itself before its children in index order. Returns
     * the first match, or null when no view has the type.
     */
    private fun <T> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun press(description: String) {
        // The Compose host view implements RootForTest, which exposes the semantics tree used to
        // find buttons.
        val root = find(content, RootForTest::class.java)!!
        // Passing true reads the merged tree. single throws unless exactly one node's description
        // contains the text, so an ambiguous label fails the test.
        val button = root.semanticsOwner.getAllSemanticsNodes(true).single {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Drains queued main-looper work so the click's effects settle before assertions run.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun launcherOpensTheStartDocumentInTheAppsTheme() {
        assertEquals("GuessPaper", activity.title)
        assertEquals(START, webView.url)
        assertNotNull(history.webViewClient)
        // Below the bar the Surface shows: white from res/values, not the default scheme's background.
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        // Samples the pixel at mid-width, two pixels above the bottom edge, which sits below the
        // toolbar.
        assertEquals(Color.WHITE, bitmap.getPixel(content.width / 2, content.height - 2))
    }

    @Test
    fun backReturnsToTheEarlierPageAndStopsAtTheStart() {
        press("Back")
        // With empty history, Back must not call goBack at all.
        assertEquals(0, history.goBackInvocations)
        history.pushEntryToHistory("https://example.org/a")
        history.pushEntryToHistory("https://example.org/b")
        press("Back")
        assertEquals("https://example.org/a", webView.url)
    }

    @Test
    fun forwardReturnsToTheLaterPageAndStopsAtTheEnd() {
        history.pushEntryToHistory("https://example.org/a")
        history.pushEntryToHistory("https://example.org/b")
        press("Forward")
        // At the newest entry, b, Forward does nothing. Back then moves to a, and Forward returns
        // to b.
        assertEquals(0, history.goForwardInvocations)
        press("Back")
        press("Forward")
        assertEquals("https://example.org/b", webView.url)
    }

    @Test
    fun homeLoadsTheStartDocumentAgain() {
        webView.loadUrl("https://example.org/a")
        press("Home")
        assertEquals(START, webView.url)
    }

    @Test
    fun refreshReloadsThePageShown() {
        press("Refresh")
        assertEquals(1, history.reloadInvocations)
    }
}
