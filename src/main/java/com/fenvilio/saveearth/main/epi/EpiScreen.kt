/*
 * Renders an environmental-index screen: a top bar with a back button, an optional air-quality
 * card, a country picker and a tabbed pager of ranked index cards. EpiContents asks
 * EpiDataViewModel for index data and the country list, and for the Air type it also gets location
 * permission, then passes the device's last known location to the view model. Three view-model
 * flows are collected as state and passed down as plain values, so the lower composables only draw
 * what they are given and report taps through callbacks. The tab row and the pager both take their
 * order from the keys of one map, which keeps tab i tied to page i.
 */
package com.fenvilio.saveearth.main.epi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvilio.saveearth.LoadingScreen
import com.fenvilio.saveearth.ui.theme.EnvTheme
import com.fenvilio.saveearth.ui.theme.PinkAccent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.fenvilio.saveearth.R
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Top-level screen; onBackPressed defaults to a no-op, so the back button does nothing unless a
 * handler is passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpiScreen(
    onBackPressed: () -> Unit = {},
    epiType: EpiType
) {

    // The scaffold's padding values go to EpiContents so the content starts below the top app bar
    // instead of underneath it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = epiType.title)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // No content description is set, so accessibility services get no label
                        // for this back icon.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back_white),
                            tint = EnvTheme.colors.textColor,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        content = { paddingValues ->
            EpiContents(Modifier.padding(paddingValues), epiType)
        }
    )
}

/**
 * Loads data through the view model and picks what to draw from its UI states; the view model
 * comes from Hilt unless one is passed in, for example by a test.
 */
@Composable
fun EpiContents(modifier: Modifier, epiType: EpiType, viewModel: EpiDataViewModel = hiltViewModel()) {

    val context = LocalContext.current

    // The permission launcher is registered during composition, before the effect below can call
    // launch on it; its callback is the second route to loading air quality after the user answers
    // the system prompt.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The location can be null when no enabled provider has a cached fix, and it is
                // passed on unchanged.
                viewModel.loadAirQuality(getLastKnownLocation(context))
            } else {
                // A denial only shows a long toast, and air quality is not requested at all.
                Toast.makeText(context, context.getString(R.string.aqi_permission), Toast.LENGTH_LONG).show()
            }
        }

    // Keyed on the view-model instance, so these loads run once for that instance and do not run
    // again on every recomposition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.loadEpiData(epiType)
        viewModel.loadCountries()
        // Only the Air type needs location; other types never check or ask for the permission.
        if (epiType == EpiType.Air) {
            // If coarse location is already granted, the prompt is skipped and air quality loads
            // straight away.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.loadAirQuality(getLastKnownLocation(context))
            } else {
                launcher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
    }
    // All three flows are collected with the lifecycle, so collection pauses while the screen is
    // not at least started.
    val countriesUiState = viewModel.listCountriesFlow.collectAsStateWithLifecycle().value
    val airQualityUiState = viewModel.airQualityFlow.collectAsStateWithLifecycle().value
    val epiDataUiState = viewModel.listEpiFlow.collectAsStateWithLifecycle().value
    // Only the EPI data state decides the layout; countries and air quality go down as they are,
    // even if they are still loading.
    if (epiDataUiState == EpiUiState.EpiUiLoading) {
        // Any EPI state other than loading or loaded draws nothing in this branch.
        LoadingScreen()
    } else if (epiDataUiState is EpiUiState.EpiUiLoaded) {
        // Choosing a country reloads the same EPI type for the chosen ISO code through
        // loadEpiDataByCountry.
        EpiPager(
            epiDataUiState.epiDisplayModel,
            modifier,
            countriesUiState,
            { country -> viewModel.loadEpiDataByCountry(epiType, country) },
            airQualityUiState
        )
    }
}

/**
 * Lint's permission check is silenced here; the shown callers reach it only after coarse location
 * is found granted or has just been granted.
 */
@SuppressLint("MissingPermission")
fun getLastKnownLocation(context: Context): Location? {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Passing true limits the search to providers that are currently enabled.
    val providers = locationManager.getProviders(true)
    var bestLocation: Location? = null
    // Returns the cached fix with the smallest accuracy radius across providers; for example, a
    // fix with 20 m accuracy beats one with 500 m, and providers without a cached fix are skipped.
    for (provider in providers) {
        val location =
            locationManager.getLastKnownLocation(provider) ?: continue
        if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
            bestLocation = location
        }
    }
    // This is null when no provider is enabled or none holds a last known location.
    return bestLocation
}

/**
 * Lays out the air-quality card, country row, tabs and pager in one column, and owns the pager
 * position and whether the country dialog is open.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun EpiPager(
    epiDisplayModel: EpiDisplayModel,
    modifier: Modifier = Modifier,
    countries: List<EpiCountryModel> = listOf(),
    onCountryChosen: (String) -> Unit = {},
    airQualityUiState: AirQualityUiState
) {
    // The pager always opens on the first page.
    val pagerState = rememberPagerState(0)
    // rememberSaveable keeps the dialog open across configuration changes such as rotation.
    var isDialogOpen by rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This card draws nothing unless air quality is loading or loaded, so for most EPI types
        // the column starts with the country row.
        AirQualityCard(airQualityUiState)
        CountryRow(epiDisplayModel.country) { isDialogOpen = true }
        // Both the tabs and the pager call keys.toList() on the same map, so tab index and page
        // index name the same data type.
        TabLayout(epiDisplayModel.epiData.keys.toList(), pagerState)
        TabContent(epiDisplayModel.epiData, pagerState)
    }
    when {
        // The dialog sits outside the column because Dialog opens its own window and does not take
        // part in the column's layout.
        isDialogOpen -> {
            // The first lambda handles dismissal only; the second closes the dialog first and then
            // forwards the chosen ISO code.
            CountriesDialog(countries, {
                isDialogOpen = false
            }, { country ->
                isDialogOpen = false
                onCountryChosen(country)
            })
        }
    }

}

@Composable
fun AirQualityCard(airQualityState: AirQualityUiState) {
    // The else branch covers every other air-quality state and draws nothing, so no space is kept
    // for the card.
    when (airQualityState) {
        AirQualityUiState.AirQualityLoadingUiState -> {
            AirQualityLoading()
        }
        is AirQualityUiState.AirQualityLoadedUiState -> {
            // The loading placeholder and the result card are both 140dp tall, so switching from
            // one to the other does not shift the content below.
            AirQualityResults(airQualityState.airQualityDisplayModel)
        }
        else -> {/*ignore*/}
    }

}

/**
 * Shimmer placeholder that copies the layout of AirQualityResults: a 128dp block on the left and
 * two bars on the right.
 */
@Composable
fun AirQualityLoading() {
    // One brush instance is shared by all three placeholder shapes, so they shimmer in step.
    val brush = com.fenvilio.saveearth.ShimmerEffect()
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(140.dp), shape = RoundedCornerShape(8.dp), elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .fillMaxHeight()
                    .background(brush)
            )
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
            ) {
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .fillMaxWidth()
                        .background(brush)
                )
                // A plain gap with no brush, matching the space between title and description on
                // the real card.
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(
                    modifier = Modifier
                        .height(50.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .fillMaxWidth()
                        .background(brush)
                )
            }
        }
    }
}

@Composable
fun AirQualityResults(airQuality: AirQualityDisplayModel) {

    // The same card size and shape as the loading placeholder.
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(140.dp), shape = RoundedCornerShape(8.dp), elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // airQualityColor is a color resource id, turned into a Color for the left block's
            // background.
            Column(
                modifier = Modifier
                    .width(128.dp)
                    .fillMaxHeight()
                    .background(colorResource(airQuality.airQualityColor)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = airQuality.airQualityResult,
                    style = EnvTheme.typography.cardColoredTitleStyle.copy(fontSize = 26.sp)
                )
                // airQualityResultState and airQualityDescription are string resource ids, while
                // the result value and the city are plain text.
                Text(
                    text = stringResource(airQuality.airQualityResultState),
                    style = EnvTheme.typography.cardColoredTitleStyle
                )
            }
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = airQuality.airQualityCity,
                    style = EnvTheme.typography.cardTitleStyle
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(airQuality.airQualityDescription),
                    style = EnvTheme.typography.cardDescriptionStyle
                )
            }
        }
    }
}

/**
 * Shows the index label, then the selected country as a flag, and only the flag-and-arrow part
 * reacts to taps.
 */
@Composable
fun CountryRow(country: String, onCountryClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes the label fill the free width, which pushes the flag group to the right
        // edge.
        Text(
            text = stringResource(R.string.epi_data),
            modifier = Modifier.weight(1f),
            style = EnvTheme.typography.cardDescriptionStyle.copy(
                color = EnvTheme.colors.textColor,
                fontWeight = FontWeight.W500
            )
        )
        Row(
            modifier = Modifier.clickable { onCountryClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An input that is not two letters is shown as the raw text, because toFlagEmoji
            // returns it unchanged.
            Text(
                text = country.toFlagEmoji(),
                style = EnvTheme.typography.screenInfoStyle.copy(fontWeight = FontWeight.W500)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_drop_down_black),
                contentDescription = null
            )
        }

    }
}

/**
 * Draws one tab per data type, and its selection and indicator follow the shared pager state.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabLayout(tabData: List<EpiDataType>, pagerState: PagerState) {
    // With no data types, no TabRow is drawn at all, so selectedTabIndex never points into an
    // empty tab list.
    if (tabData.isEmpty()) {
        return
    }
    val scope = rememberCoroutineScope()
    // The empty divider lambda removes the default line under the tabs, and
    // pagerTabIndicatorOffset moves the indicator along with the pager while it is being swiped.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = Color.Transparent,
        indicator = { tabPositions: List<TabPosition> ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 5.dp,
                color = PinkAccent,
            )
        },
        divider = {

        },
    ) {
        // The value returned by TabScrollToPage is used as the click handler for each tab index,
        // with the remembered coroutine scope passed in.
        tabData.forEachIndexed { index, title ->
            Tab(selected = pagerState.currentPage == index,
                onClick = TabScrollToPage(scope, pagerState, index),
                text = {
                    Text(
                        text = stringResource(id = title.stringId),
                        color = if (pagerState.currentPage == index) PinkAccent else Color.Gray,
                        style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    )
                })
        }
    }
}

/**
 * One page per map entry; page index is mapped back to its key in the same key order that
 * TabLayout uses.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabContent(epiData: Map<EpiDataType, List<EpiObject>>, pagerState: PagerState) {
    // getValue cannot miss here, because the key comes from the map's own key set and index stays
    // below its size.
    HorizontalPager(count = epiData.size, state = pagerState) { index ->
        val item = epiData.getValue(epiData.keys.toList()[index])
        Surface {
            // TabContentColumn(item) returns something that is then invoked by the trailing
            // parentheses to draw the page body.
            TabContentColumn(item)()
        }
    }
}

/**
 * Fixed 128dp card: a colored result block on the left, and the title with rank and score on the
 * right.
 */
@Composable
internal fun EpiCard(card: EpiObject) {
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(128.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // card.color is a color resource id; the result text is centered inside the square
            // block.
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .fillMaxHeight()
                    .background(colorResource(card.color)), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = card.result,
                    style = EnvTheme.typography.cardColoredTitleStyle
                )
            }
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = card.title,
                    style = EnvTheme.typography.cardTitleStyle
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Rank and score columns both use weight(1f), so each gets half of the remaining
                // width.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.rank),
                            style = EnvTheme.typography.cardDescriptionStyle
                        )
                        // rank and score are shown through toString(), with no formatting applied.
                        Text(
                            text = card.rank.toString(),
                            style = EnvTheme.typography.cardDescriptionStyle)
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.score),
                            style = EnvTheme.typography.cardDescriptionStyle)
                        Text(
                            text = card.score.toString(),
                            style = EnvTheme.typography.cardDescriptionStyle)
                    }

                }
            }
        }
    }
}

/**
 * Modal country picker; outside taps or back call onDismiss, and tapping a row reports that
 * country's ISO code.
 */
@Composable
fun CountriesDialog(
    countries: List<EpiCountryModel>,
    onDismiss: () -> Unit,
    onCountryChosen: (String) -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.select_country),
                    modifier = Modifier.padding(8.dp),
                    style = EnvTheme.typography.cardDescriptionStyle.copy(color = Color.Black),
                )
                // The list card is fixed at 128dp and the padding is applied after the height, so
                // it sits inside that height and the list scrolls within it.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(128.dp)
                        .padding(8.dp),
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .background(EnvTheme.colors.backgroundColor),
                        contentPadding = PaddingValues(8.dp)
                    ) {
                        // The item index is ignored; each row sends only countryIso, while
                        // countryName is what the user sees.
                        itemsIndexed(countries) { _, country ->
                            Column(modifier = Modifier.clickable { onCountryChosen(country.countryIso) }) {
                                Text(
                                    text = country.countryName,
                                    style = EnvTheme.typography.cardDescriptionStyle.copy(color = Color.Black),
                                    modifier = Modifier.padding(8.dp)
                                )
                                Divider(color = MaterialTheme.colorScheme.primary)
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * Turns a two-letter country code into its flag by mapping each letter to a Unicode regional
 * indicator symbol; for example, "us" becomes "US", 'U' (0x55) gives 0x1F1E6 + 20 = 0x1F1FA, and
 * 'S' gives 0x1F1F8.
 */
fun String.toFlagEmoji(): String {
    val countryCode = this
    // Anything that is not exactly two characters, including the empty string, is returned as it
    // is.
    if (countryCode.length != 2) return countryCode

    // Convert the country code to uppercase
    val uppercaseCode = countryCode.uppercase(Locale.ROOT)

    // Calculate the Unicode value for the first letter of the country code
    val firstLetterUnicode = Character.codePointAt(uppercaseCode, 0) - 0x41 + 0x1F1E6

    // Calculate the Unicode value for the second letter of the country code
    val secondLetterUnicode = Character.codePointAt(uppercaseCode, 1) - 0x41 + 0x1F1E6

    // Check if the input country code contains non-alphabetic characters
    if (!Character.isLetter(uppercaseCode[0]) || !Character.isLetter(uppercaseCode[1])) {
        // The code points above are computed first, but when either character is not a letter the
        // original string is returned before they are used.
        return countryCode
    }

    // Convert the Unicode values into emoji and return
    return String(Character.toChars(firstLetterUnicode)) + String(Character.toChars(secondLetterUnicode))
}

/**
 * Preview that shows only an empty Scaffold, with no EPI content supplied.
 */
@Preview
@Composable
private fun EpiPagerPreview() {
    Scaffold(content = {
    })

}
