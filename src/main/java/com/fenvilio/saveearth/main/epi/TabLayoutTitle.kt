/*
 * Draws a one-line tab title from the string resource of an EpiDataType, in EnvTheme colors and
 * type; being a data class, equal types give equal instances.
 */
package com.fenvilio.saveearth.main.epi

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvilio.saveearth.ui.theme.EnvTheme

data class TabLayoutTitle(val epiType: EpiDataType) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(id = epiType.stringId),
            color = EnvTheme.colors.textColor,
            maxLines = 1,
            style = EnvTheme.typography.screenInfoStyle,
        )
    }
}
