/*
 * Wraps composable content in MaterialTheme with a light color scheme whose primary, secondary,
 * background and onBackground roles are read from color resources at composition time.
 */
package com.exam.guesspaper.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.exam.guesspaper.R

/**
 * The app's theme: MaterialTheme with the palette from res/values, so MaterialTheme.colorScheme
 * gives this app's colors.
 */
@Composable
fun GuessPaperTheme(content: @Composable () -> Unit) {
    // Only these four roles are overridden; lightColorScheme fills every other role, including
    // surface, with its library defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.purple_500),
            secondary = colorResource(R.color.teal_200),
            background = colorResource(R.color.white),
            onBackground = colorResource(R.color.black)
        ),
        content = content
    )
}
