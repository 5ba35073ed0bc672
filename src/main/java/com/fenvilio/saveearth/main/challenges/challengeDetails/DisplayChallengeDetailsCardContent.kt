/*
 * Renders a challenge's details from a ChallengeDisplayModel: a padded column stacks the centred
 * title, the description and a centred impact heading. A row beneath shows the CO2 and waste
 * impact texts in the model's colour at opposite ends. All text styles come from EnvTheme
 * typography.
 */
package com.fenvilio.saveearth.main.challenges.challengeDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.EnvTheme

@Composable
internal fun cardContent(displayModel: ChallengeDisplayModel) {
    run {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = displayModel.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = EnvTheme.typography.screenTitleStyle,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Without fillMaxWidth, this text only takes its content width, so the column's
            // horizontal alignment centres it as a block.
            Text(
                text = displayModel.description,
                style = EnvTheme.typography.screenDescriptionStyle
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The heading comes from a string resource rather than the model, so it reads the same
            // for every challenge.
            Text(
                text = stringResource(R.string.challenge_title_impact),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = EnvTheme.typography.screenSubTitleStyle,
            )
        }
        // The Row is a sibling of the Column inside the caller's layout, so where it sits depends
        // on that caller; its 24dp horizontal padding is wider than the column's 12dp.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = displayModel.impactCo2, color = displayModel.color, style = EnvTheme.typography.screenSubTitleStyle)
            // The weighted spacer takes all leftover width, keeping the CO2 text at the left edge
            // and pushing the waste text to the right.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = displayModel.impactWaste, color = displayModel.color, style = EnvTheme.typography.screenSubTitleStyle)
        }
    }
}
