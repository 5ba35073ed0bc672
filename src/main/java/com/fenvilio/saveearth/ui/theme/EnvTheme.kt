package com.fenvilio.saveearth.ui.theme

import androidx.compose.runtime.Composable

/**
 * Theme accessors used by UI components.
 *
 * This layer gives the project environment-specific access to:
 * - [EnvTheme.colors]
 * - [EnvTheme.typography]
 *
 * These values are provided by CompositionLocals in [EnvTheme].
 */
object EnvTheme {
    val typography: EnvChallengeTypography
        @Composable
        get() = LocalEnvTypography.current

    val colors: EnvChallengeLocalColors
        @Composable
        get() = LocalEnvColors.current
}
