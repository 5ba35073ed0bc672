/*
 * Builds the app's root Compose theme. A single darkTheme flag picks the light or dark Material 3
 * color scheme and, in the same pass, the project's custom typography and colors. Those two are
 * handed down through static CompositionLocals, which the EnvTheme accessors read. Their defaults
 * apply only to readers outside any EnvTheme call.
 */
package com.fenvilio.saveearth.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Both schemes set only the green primary roles with white content on them; the light one also
 * whitens surfaceVariant, and every other role keeps its Material 3 default.
 */
val LightAndroidColorScheme = lightColorScheme(
    primary = Green,
    onPrimary = Color.White,

    primaryContainer = Green,
    onPrimaryContainer = Color.White,
    surfaceVariant = Color.White
)

val DarkAndroidColorScheme = darkColorScheme(
    primary = Green,
    onPrimary = Color.White,
    primaryContainer = Green,
    onPrimaryContainer = Color.White
)

private fun supportsDynamicTheming() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/** CompositionLocal for environment-challenge typography. */
val LocalEnvTypography = staticCompositionLocalOf {
    // Fallback of nine plain TextStyle.Default values, in constructor order, for readers with no
    // provider above them.
    EnvChallengeTypography(
        TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
        TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default
    )
}

/** CompositionLocal for environment-challenge colors. */
val LocalEnvColors = staticCompositionLocalOf {
    // Fallback colors, given by position, for readers outside EnvTheme; one is white at 60% alpha.
    EnvChallengeLocalColors(
        Color.Black, Color.White, Color.White.copy(alpha = 0.6f), Color.White
    )
}

/**
 * Root Compose theme for the app.
 *
 * What it provides:
 * - Scheme matching MD3 color roles based on dark/light mode
 * - Custom environment-specific theme values via CompositionLocals:
 *   - [LocalEnvColors]
 *   - [LocalEnvTypography]
 */
@Composable
fun EnvTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) DarkAndroidColorScheme else LightAndroidColorScheme

    // Providing the locals outside MaterialTheme makes them visible to all content; because they
    // are static, a new value recomposes the whole subtree.
    CompositionLocalProvider(
        LocalEnvTypography provides provideEnvTypography(darkTheme),
        LocalEnvColors provides provideEnvColors(darkTheme)
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}
