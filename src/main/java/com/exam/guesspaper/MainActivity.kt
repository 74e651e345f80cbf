/*
 * Shows one web page in a full-screen WebView under a bordered toolbar. MainActivity sets the
 * Compose content to GuessPaperTheme and a background Surface around WebViewScree. WebViewScree
 * builds a single WebView and shares it between the toolbar buttons and the AndroidView that
 * embeds it. Back, forward, home and refresh therefore act on the same page the user sees.
 */
package com.exam.guesspaper

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.exam.guesspaper.ui.theme.GuessPaperTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to enclose the Surface so that MaterialTheme.colorScheme.background
        // resolves to this app's colours.
        setContent {
            GuessPaperTheme {
                Surface( // Outer Surface draws background
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                      WebViewScree()
                }
            }
        }
    }
}

/**
 * Arranges a toolbar row above the web page in a full-size Column, with the toolbar first so it
 * stays on top.
 */
@Composable
fun WebViewScree() {
    val context = LocalContext.current
    // remember keeps one WebView across recompositions. Without it, each recomposition would build
    // a fresh WebView, reload the start page and lose the back and forward history.
    val webView = remember {
        WebView(context).apply {
            // With a WebViewClient set, tapped links open inside this WebView and are not handed
            // to an external browser.
            webViewClient = WebViewClient()
            // This runs only when the remembered WebView is first created, so recompositions do
            // not reload the page.
            loadUrl("https://docs.google.com/document/u/0/d/EXAMPLE_DOCUMENT_ID/mobilebasic?pli=1")
        }
    }
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxSize()
        ) {
        // SpaceAround spreads the three button groups (back and forward, home, refresh) evenly
        // across the bordered bar.
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth().padding(1.dp).border(3.dp,Color.LightGray, RoundedCornerShape(12.dp)),
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The canGoBack check makes a tap with no earlier page do nothing.
                IconButton(
                    onClick = {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        }
                    }
                ) {
                    Icon(Icons.Default.KeyboardArrowLeft, contentDescription = "Back")
                }
                IconButton(
                    onClick = {
                        if (webView.canGoForward()) {
                            webView.goForward()
                        }
                    }
                ) {
                    Icon(Icons.Default.KeyboardArrowRight, contentDescription = "Forward")
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Home loads the same address as the start page, so the two strings must match.
                // Loading it adds a new history entry rather than clearing the history.
                IconButton(
                    onClick = {
                    webView.loadUrl("https://docs.google.com/document/u/0/d/EXAMPLE_DOCUMENT_ID/mobilebasic?pli=1")
                    }
                ) {
                    Icon(Icons.Default.Home, contentDescription = "Home")
                }
            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // reload fetches the current page again, whichever page that is, not the start
                // page.
                IconButton(
                    onClick = {
                        webView.reload()
                    }
                ) {
                    Icon(Icons.Default.Refresh, contentDescription = "Refresh")
                }
            }
        }
        // The factory returns the remembered instance, so the view on screen is the same object
        // the buttons control.
        AndroidView(factory = { webView })
    }
}
