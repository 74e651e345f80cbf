package com.exam.guesspaper

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.exam.guesspaper.ui.theme.GuessPaperTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again whenever the activity is recreated, such as on rotation, rebuilding the whole
        // composition.
        setContent {
            // Wraps the Surface so its background color comes from this theme.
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
