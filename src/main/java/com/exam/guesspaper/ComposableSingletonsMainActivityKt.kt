/*
 * Holds composable content as top-level lambda values. themedContent wraps backgroundSurface in
 * GuessPaperTheme, backgroundSurface fills the screen with the theme background and hosts
 * webViewScreenContent, and that draws the WebViewScree browser. The four icon values each draw
 * one Material icon with a spoken content description.
 */
package com.exam.guesspaper

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.exam.guesspaper.ui.theme.GuessPaperTheme

/**
 * A top-level val is initialised once, so every caller shares this one lambda instance instead of
 * building a new one.
 */
internal val webViewScreenContent: @Composable () -> Unit = {
    WebViewScree()
}
internal val backgroundSurface: @Composable () -> Unit = {
    Surface( // Outer Surface draws background
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        content = webViewScreenContent
    )
}
/**
 * Theme sits outermost so that MaterialTheme.colorScheme, read in backgroundSurface, resolves to
 * this app's colors.
 */
internal val themedContent: @Composable () -> Unit = {
    GuessPaperTheme(
        content = backgroundSurface
    )
}
/**
 * The description text is what accessibility services read aloud, because the icon has no visible
 * label.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon( //Back icon
        Icons.Default.ArrowBack,
        contentDescription = "Back"
    )
}
internal val forwardIcon: @Composable () -> Unit = {
    Icon( //Forward icon
        Icons.Default.ArrowForward,
        contentDescription = "Forward"
    )
}
internal val homeIcon: @Composable () -> Unit = {
    Icon( //Home icon
        Icons.Default.Home,
        contentDescription = "Home"
    )
}
internal val refreshIcon: @Composable () -> Unit = {
    Icon(  // Refresh icon
        Icons.Default.Refresh,
        contentDescription = "Refresh"
    )
}
