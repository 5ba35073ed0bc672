package com.fenvilio.saveearth.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvilio.saveearth.R

// Content of the "Continue" button on the first challenge screen
internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.Continue))
}
