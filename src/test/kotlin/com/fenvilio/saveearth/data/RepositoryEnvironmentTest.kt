/*
 * Checks the repository's environment data: the scores and ranks of the device's country, the
 * fallbacks when the SIM gives no usable country, and the city and air quality of a place, taken
 * from the server, from an error answer and while offline. Device state is set on Robolectric
 * shadows before the repository is asked. The server the repository calls is switched through the
 * saveearth.server system property, and a finally block sets it back to AppRun's server.
 */
package com.fenvilio.saveearth.data

import android.location.Location
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.data.RepositoryRun.prefs
import com.fenvilio.saveearth.data.models.AirQuality
import com.fenvilio.saveearth.data.models.LocationData
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RepositoryEnvironmentTest {
    /**
     * A platform Location at the given coordinates; the provider name passed in is not checked by
     * these tests.
     */
    private fun place(latitude: Double, longitude: Double) = Location("test").also {
        it.latitude = latitude
        it.longitude = longitude
    }

    @Test
    fun epiRanksAndScoresOfTheDeviceCountry() {
        // The SIM country is set on the shadow before the repository is built and asked.
        shadowOf(AppRun.context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("fr")
        val repository = RepositoryRun.repository()
        runBlocking(Dispatchers.IO) {
            repository.loadEpiData()
            val countries = repository.getCountries()!!
            // The two-letter SIM country "fr" comes back as the three-letter "FRA".
            assertEquals("FRA", countries.actualCountry)
            assertEquals(setOf("USA", "FRA", "DEU", "GBR", "ESP", "ITA", "BRA", "IND", "JPN"), countries.countries.map { it.iso }.toSet())
            val ranks = repository.getRanks("FRA")!!
            assertEquals(listOf(250, 34, 28, 57), listOf(ranks.code, ranks.AIR_rnk_current, ranks.AIR_rnk_baseline, ranks.SNM_rnk_baseline))
            val scores = repository.getScores("FRA")!!
            assertEquals(listOf(80.3, 65.4), listOf(scores.AIR_current, scores.SNM_baseline))
            // An unknown code gives null rather than throwing.
            assertNull(repository.getRanks("XXX"))
        }
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun aSimCountryWithoutAThreeLetterCodeOrACdmaPhoneWithoutItsOperatorFallsBack() {
        val phone = shadowOf(AppRun.context.getSystemService(TelephonyManager::class.java))
        val repository = RepositoryRun.repository()
        runBlocking(Dispatchers.IO) {
            // Kosovo's XK has no three-letter code: the default country.
            phone.setSimCountryIso("xk")
            // The SIM country is changed between calls on the same repository, so each
            // getCountries call reads it anew.
            assertEquals("USA", repository.getCountries()!!.actualCountry)
            // No SIM country and no home operator property: the configuration's country.
            phone.setSimCountryIso("")
            // A CDMA phone with an empty SIM country leads to the configuration's country.
            phone.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA)
            assertEquals("FRA", repository.getCountries()!!.actualCountry)
        }
    }

    @Test
    fun cityAndAirQualityOfAPlaceFromTheServers() {
        val repository = RepositoryRun.repository()
        runBlocking(Dispatchers.IO) {
            // Both lookups are answered by the server that AppRun starts.
            assertEquals(LocationData("Paris", "France"), repository.getCityByLocation(place(48.8566, 2.3522)))
            // Berlin's county is empty there: the city is taken instead.
            assertEquals(LocationData("Berlin", "Germany"), repository.getCityByLocation(place(52.52, 13.405)))
            val air = repository.getAirQuality(place(48.8566, 2.3522))!!
            assertEquals("Stand-in monitor near Paris, France", air.source)
            // Only a range is checked for the index, not an exact value.
            assertTrue(air.aqi!! in 10f..300f)
            // The fetched index is kept as Last_AQI, the value that the error and offline tests
            // expect back.
            assertEquals(air.aqi, prefs.getFloat("Last_AQI", -1f))
        }
    }

    @Test
    fun anAirQualityAnswerWithErrorDataGivesTheStoredAqi() {
        // The stored index that the error answer must fall back to.
        prefs.edit().putFloat("Last_AQI", 42f).commit()
        val repository = RepositoryRun.repository()
        // The air-quality service's answer to an unknown token.
        val waqi = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.use { it.write("""{"status": "error", "data": "Invalid key"}""".toByteArray()) }
            }
            start()
        }
        // Points the repository at this local server for the one call below.
        System.setProperty("saveearth.server", "http://127.0.0.1:${waqi.address.port}")
        try {
            // The result is the stored 42 with a null second value.
            assertEquals(AirQuality(42f, null), runBlocking(Dispatchers.IO) { repository.getAirQuality(place(48.8566, 2.3522)) })
        } finally {
            // Restores AppRun's server and stops this one even when the assertion fails, so other
            // tests do not call a stopped server.
            System.setProperty("saveearth.server", AppRun.server.origin())
            waqi.stop(0)
        }
    }

    @Test
    fun offlineTheLastKnownCityAndAirQualityAreGiven() {
        val connectivity = shadowOf(AppRun.context.getSystemService(ConnectivityManager::class.java))
        // Kept so that the test can go back online later.
        val online = AppRun.context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        // With no active network, the device counts as offline.
        connectivity.setActiveNetworkInfo(null)
        // The last known city, country and index that the repository must return while offline.
        prefs.edit().putString("city", "Lyon").putString("Country", "France").putFloat("Last_AQI", 42f).commit()
        val repository = RepositoryRun.repository()
        runBlocking(Dispatchers.IO) {
            assertEquals(LocationData("Lyon", "France"), repository.getCityByLocation(place(48.8566, 2.3522)))
            assertEquals(AirQuality(42f, null), repository.getAirQuality(place(48.8566, 2.3522)))
            // Back online, the same repository asks the server again.
            connectivity.setActiveNetworkInfo(online)
            // Lyon turns into Paris only once the network is back.
            assertEquals(LocationData("Paris", "France"), repository.getCityByLocation(place(48.8566, 2.3522)))
        }
    }
}
