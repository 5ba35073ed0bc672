/*
 * Renders a screen with a back arrow and a list of three profile cards, each built from a
 * drawable, a title string and a description string. SocialMediaScreen builds the scaffold and
 * list and gives each card an app deep link and a web address. SocialMediaCard turns a tap into a
 * view intent for the deep link and, if starting that activity throws, retries with the web
 * address. The click handler captures the Context read during composition. The back action comes
 * from the caller and defaults to doing nothing, which the preview relies on.
 */
package com.fenvilio.saveearth.main.social_media

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.ui.theme.EnvTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialMediaScreen(onBackPressed: () -> Unit = {}) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
                    }

                }
            )
        }) { padding ->
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(top = 8.dp), contentPadding = PaddingValues(6.dp)
        ) {
            item {
                // Arguments are positional: drawable, title, description, then the deep link tried
                // first and the web address used when that launch throws, so swapping the two
                // strings reverses the order.
                SocialMediaCard(
                    R.drawable.tiktok,
                    R.string.tiktok_title,
                    R.string.tiktok_description,
                    "snssdk1233://user/profile/1234567890123456789",
                    "https://www.tiktok.com/@example.user"
                )
            }
            item {
                SocialMediaCard(
                    R.drawable.telegram,
                    R.string.telegram_title,
                    R.string.telegram_description,
                    "tg://resolve?domain=@ExampleUser",
                    "https://t.me/ExampleUser"
                )
            }
            item {
                SocialMediaCard(
                    R.drawable.linkedin,
                    R.string.linkedin_title,
                    R.string.linkedin_description,
                    "linkedin://example-user",
                    "https://www.linkedin.com/in/example-user/"
                )
            }
        }
    }
}

/**
 * The whole row is clickable, so a tap anywhere on the card launches the link. title and
 * description are string resource IDs, and title also serves as the image's content description.
 */
@Composable
fun SocialMediaCard(imageRes: Int, title: Int, description: Int, appLink: String, link: String) {
    // Read here because the click lambda runs outside composition and cannot read
    // CompositionLocals itself.
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(100.dp),
        shape = RoundedCornerShape(CornerSize(2.dp)),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Open the app link first, fall back to the web link if that fails
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the URI scheme, which is what sends control to the catch block. Since the
                    // catch takes any Exception, other launch failures also fall back.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Same ACTION_VIEW action, now with the web address. This second call has no
                    // catch of its own.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    context.startActivity(intent)
                }
            }) {
            // The box asks for 128 dp square, but the card is fixed at 100 dp tall, so the
            // incoming height constraint limits it to 100 dp. The 12 dp padding then insets the
            // image within that.
            Box(Modifier
                .size(128.dp)
                .padding(12.dp), contentAlignment = Alignment.Center) {
                Image(painter = painterResource(imageRes), contentDescription = stringResource(title))
            }
            Column(modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()) {
                Text(text = stringResource(title), style = EnvTheme.typography.cardTitleStyle)
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(description),
                    style = EnvTheme.typography.cardDescriptionStyle
                )
            }
        }
    }
}

/**
 * Uses the fa locale, so string resources come from that locale's folder when present. The layout
 * also runs right-to-left, which makes the auto-mirrored back arrow flip.
 */
@Composable
@Preview(showBackground = true, locale = "fa")
fun SocialMediaScreenPreview() {
    SocialMediaScreen()
}
