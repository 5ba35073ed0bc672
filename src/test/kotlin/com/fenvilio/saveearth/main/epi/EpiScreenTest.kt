/*
 * Robolectric and Compose UI tests for the EPI screens, run inside the whole app. open sets the
 * SIM country, launches the app and waits for the welcome text. It then swaps the activity's
 * content for a NavHost holding the main graph and navigates to one route. Expected values come
 * from the bundled epis.json through ranks and from string resources, and showsAll waits until
 * every one of them is on screen, in any order. The location test reads its expected index from
 * the same local server the app queries, and watches the root java.util.logging logger while the
 * screen loads.
 */
package com.fenvilio.saveearth.main.epi

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.AppRun.texts
import com.fenvilio.saveearth.AppRun.waitForText
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.main.MainScreens
import com.fenvilio.saveearth.main.mainNavGraph
import com.fenvilio.saveearth.ui.theme.EnvTheme
import java.net.URL
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EpiScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context get() = AppRun.context

    /** Starts the app on a device whose SIM says [sim], then opens [route] as Home's environment cards do. */
    private fun open(route: String, sim: String, device: (Activity) -> Unit = {}): ActivityScenario<Activity> {
        // Set before launch so the app reads this country as the device's from its start.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso(sim)
        val scenario = AppRun.launch()
        // The router has stored epis.json once it leaves for the welcome.
        compose.waitForText(context.getString(R.string.welcom_msg))
        // device runs before setContent, so permissions and a last known location are in place
        // before the screen first asks for them.
        scenario.onActivity { activity ->
            device(activity)
            (activity as ComponentActivity).setContent {
                EnvTheme {
                    val navController = rememberNavController()
                    // The empty "home" destination is the start, so the route opened below sits
                    // above it on the back stack.
                    NavHost(navController, startDestination = "home") {
                        composable("home") {}
                        mainNavGraph(navController, { navController.navigate(it) }, { navController.popBackStack() }, {})
                    }
                    // The key Unit never changes, so the route is opened only once for this
                    // content.
                    LaunchedEffect(Unit) { navController.navigate(route) }
                }
            }
        }
        return scenario
    }

    /** The ranks epis.json gives a country (alpha-3) for the indicator codes, as the cards print them. */
    private fun ranks(iso3: String, vararg codes: String): List<String> {
        // first throws if no row has the code. The code is ISO alpha-3, e.g. "FRA", not the
        // two-letter form the SIM uses.
        val rows = JSONArray(context.assets.open("epis.json").bufferedReader().readText())
        val row = (0 until rows.length()).map(rows::getJSONObject).first { it.getString("iso") == iso3 }
        // For example, "AIR" reads the field "AIR_rnk_current" and turns an int of 12 into "12".
        return codes.map { row.getInt("${it}_rnk_current").toString() }
    }

    private fun strings(vararg ids: Int) = ids.map(context::getString)

    /**
     * containsAll ignores order and extra texts; if 15 seconds pass without all of them, the wait
     * fails.
     */
    private fun showsAll(expected: List<String>) =
        compose.waitUntil(15_000) { compose.texts().containsAll(expected) }

    @Test
    fun airQualityShowsItsTabsAndTheDeviceCountrysRanks() {
        open(MainScreens.AirQuality.route, "fr").use {
            showsAll(strings(R.string.air_quality, R.string.quality, R.string.pollution, R.string.climate) +
                ranks("FRA", "AIR", "HAD", "PME"))
        }
    }

    @Test
    fun waterQualityShowsTheDeviceCountrysRanksAndATabOpensItsPage() {
        open(MainScreens.WaterQuality.route, "de").use {
            showsAll(strings(R.string.main_card_water_title, R.string.quality, R.string.fisheries, R.string.ressource) +
                ranks("DEU", "H2O", "UWD", "USD"))
            compose.onNodeWithText(context.getString(R.string.fisheries)).performClick()
            // Germany has no score for the other two fisheries indicators: only its row is listed.
            showsAll(ranks("DEU", "FSH"))
            // The tab's own label may show, but the title of another fisheries indicator must not.
            assertTrue(compose.texts().none { it == context.getString(R.string.Fish_Stock_Status) })
        }
    }

    @Test
    fun ecosystemShowsItsTabsAndTheDeviceCountrysRanks() {
        open(MainScreens.EcoSystem.route, "jp").use {
            showsAll(strings(R.string.main_card_eco_title, R.string.vegetation, R.string.ecosystem) +
                ranks("JPN", "TCL", "AGR", "SNM"))
        }
    }

    @Test
    fun choosingAnotherCountryShowsItsRanks() {
        open(MainScreens.EcoSystem.route, "gb").use {
            showsAll(ranks("GBR", "TCL", "AGR", "SNM"))
            // Tapping the node with this text opens the country list. Once Brazil is picked, its
            // ranks and the second text must both be shown.
            compose.onNodeWithText("\uD83C\uDDEC\uD83C\uDDE7").performClick()
            compose.waitForText("Brazil")
            compose.onNodeWithText("Brazil").performClick()
            showsAll(ranks("BRA", "TCL", "AGR", "SNM") + "\uD83C\uDDE7\uD83C\uDDF7")
        }
    }

    @Test
    fun airQualityShowsTheIndexAndCityTheServiceGivesForTheLocation() {
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522; accuracy = 20f }
        // Makes the same request the screen makes for these coordinates, so the expected index
        // matches what the server gives the app.
        val feed = URL("${AppRun.server.origin()}/feed/geo:${location.latitude};${location.longitude}/?token=t").readText()
        // Parsed to Float and printed back, so an index of 57 becomes "57.0", the form looked for
        // on screen.
        val index = Regex("\"aqi\":(\\d+)").find(feed)!!.groupValues[1].toFloat().toString()
        open(MainScreens.AirQuality.route, "fr") { activity ->
            shadowOf(activity.application as Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = shadowOf(activity.getSystemService(LocationManager::class.java))
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        }.use {
            // Nothing of the requests, their keys or the location, goes to the log.
            val logged = mutableListOf<String>()
            val log = object : Handler() {
                override fun publish(record: LogRecord) { logged += record.message }
                override fun flush() {}
                override fun close() {}
            }
            // The handler sits on the root logger only while the screen loads; finally removes it
            // even when the wait fails.
            Logger.getLogger("").addHandler(log)
            try {
                showsAll(listOf(index, "Paris"))
            } finally {
                Logger.getLogger("").removeHandler(log)
            }
            // Matches on the token parameter and on the latitude as printed, "48.8566".
            assertEquals(emptyList<String>(), logged.filter { "token=" in it || "${location.latitude}" in it })
        }
    }

    @Test
    fun airQualityWithoutTheLocationPermissionShowsTheToast() {
        open(MainScreens.AirQuality.route, "fr").use { scenario ->
            compose.waitForText(context.getString(R.string.epi_data))
            scenario.onActivity { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                // Gives one denied result for the last request; the screen must then show the
                // permission toast.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    intArrayOf(PackageManager.PERMISSION_DENIED))
            }
            assertEquals(context.getString(R.string.aqi_permission), ShadowToast.getTextOfLatestToast())
        }
    }
}
