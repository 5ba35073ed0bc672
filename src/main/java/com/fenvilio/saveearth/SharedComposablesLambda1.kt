package com.fenvilio.saveearth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Button content showing the "Continue" label.
internal val continueButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.Continue))
}
