/*
 * Exercises the EPI screen opened from home's air, water and ecosystem cards, against EPI tables
 * loaded into the repository before each test with a French SIM. A test taps a card and waits for
 * the country to resolve and the pager's tabs and pages to be built. It then compares each page's
 * rows with ranks and scores read back from the same repository. Other tests add a location grant
 * and a last known place, change the country through the picker, or rewrite stored scores through
 * a second database handle before the screen opens.
 */
package com.fenvilio.saveearth.ui.epi

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun
import com.fenvilio.saveearth.di.ApplicationModule
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.idle
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.OpenFromHome.home
import com.fenvilio.saveearth.ui.OpenFromHome.tapCard
import com.fenvilio.saveearth.ui.epi.pager.EpiDataType
import com.fenvilio.saveearth.ui.epi.pager.FragEpiData
import com.fenvilio.saveearth.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * rows() counts only the children a RecyclerView has laid out, so the very tall screen is what
 * lets every indicator row be counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class EpiFragTest {
    /**
     * The same repository seeds the tables and supplies the expected numbers, so expectations
     * follow the loaded data rather than fixed values.
     */
    private val repository = RepositoryRun.repository()

    /** The EPI tables as the splash screen seeds them, the SIM of a French phone. */
    @Before
    fun storedEpiData() {
        // This has to finish before any screen opens, since pages read their ranks and scores from
        // these tables.
        runBlocking(Dispatchers.IO) { repository.loadEpiData() }
        // The SIM country gives the starting country: fr shows as FRA, as the tests check.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("fr")
    }

    /** The tabs' titles, once the country is known and the pages are built. */
    private fun EpiFrag.tabs(): List<String> {
        val tabs = binding.viewPagerTab
        // Tabs appear only after the country is known, so zero tabs means not ready yet.
        waitUntil { tabs.tabCount > 0 }
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The page of this data type, once the country is known and the pages are built. */
    private fun EpiFrag.page(type: EpiDataType): FragEpiData {
        // Pages are told apart by their EPI_TYPE argument, the EpiDataType ordinal. The pager may
        // build them late, so the search is repeated until a match has a view.
        fun find() = childFragmentManager.fragments.filterIsInstance<FragEpiData>().find { it.requireArguments().getInt("EPI_TYPE") == type.ordinal }
        waitUntil { find()?.view != null }
        return find()!!
    }

    /** Each indicator row's texts: label, "Rank", rank, baseline rank, "Score", score, baseline score, verdict. */
    private fun FragEpiData.rows(): List<List<String>> =
        (requireView() as RecyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it).texts() } }

    /**
     * Rows bind after the data loads; waiting for the exact count avoids reading a half-filled
     * list.
     */
    private fun FragEpiData.shownRows(count: Int): List<List<String>> {
        waitUntil { rows().size == count }
        return rows()
    }

    @Test
    fun onceLocationIsAllowedTheAirCardShowsTheAirQualityOfTheLastKnownPlaceBesideTheDeviceCountrysIndicators() {
        // The same Location is later passed to getAirQuality, so the screen and the expected AQI
        // come from one place.
        val paris = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522; accuracy = 20f }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            setLastKnownLocation(LocationManager.NETWORK_PROVIDER, paris)
        }
        val aqi = runBlocking(Dispatchers.IO) { repository.getAirQuality(paris)!!.aqi!! }

        val main = home()
        val epi = main.tapCard<EpiFrag>(R.string.main_card_aqi_title)
        // The permission request is only recorded, not prompted. The test grants it on the app and
        // hands the result to the activity itself; without that call the screen never hears back.
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // The place name is the last thing waited for, and the asserts below assume the air card
        // is filled by then.
        waitUntil { epi.binding.textView16.text == "Paris" }

        assertEquals(app.getString(R.string.air_quality), epi.binding.toolbar.title)
        assertEquals(View.VISIBLE, epi.binding.cardAirQA.visibility)
        // One AQI value fixes the band label, the description and the background colour, all
        // through the Utils lookups.
        assertEquals("$aqi\n" + app.getString(Utils.getSatueAqi(aqi)), epi.binding.textState.text.toString())
        assertEquals(app.getString(Utils.getDescripyionbyAqi(aqi)), epi.binding.textView18.text.toString())
        assertEquals(ContextCompat.getColor(app, Utils.getColorByAqi(aqi)), (epi.binding.textState.background as ColorDrawable).color)
        assertEquals(View.GONE, epi.binding.progressBar2.visibility)
        assertEquals("FRA", epi.binding.country.text.toString())
        assertEquals(listOf("Quality", "Pollution", "Climate"), epi.tabs())
        val ranks = runBlocking(Dispatchers.IO) { repository.getRanks("FRA")!! }
        val scores = runBlocking(Dispatchers.IO) { repository.getScores("FRA")!! }
        // The first air row holds the label, the current and baseline rank, the current and
        // baseline score, and the verdict.
        assertEquals(
            listOf(app.getString(R.string.air_quality), "Rank", "${ranks.AIR_rnk_current}", "${ranks.AIR_rnk_baseline}",
                "Score", "${scores.AIR_current}", "${scores.AIR_baseline}", app.getString(R.string.epi_good)),
            epi.page(EpiDataType.AirQuality).shownRows(3)[0]
        )
    }

    @Test
    fun withoutTheLocationPermissionTheCardAsksAndARefusalIsToldByAToast() {
        val main = home()
        val epi = main.tapCard<EpiFrag>(R.string.main_card_aqi_title)

        val request = shadowOf(main).lastRequestedPermission
        // Coarse and fine location are both requested, in this order.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Refusing both leaves the air card hidden and shows the aqi_permission toast.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()

        assertEquals(app.getString(R.string.aqi_permission), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, epi.binding.cardAirQA.visibility)
    }

    @Test
    fun theWaterAndEcosystemCardsOpenTheirTypeWithItsTabs() {
        val main = home()
        val water = main.tapCard<EpiFrag>(R.string.main_card_water_title)
        assertEquals(app.getString(R.string.main_card_water_title), water.binding.toolbar.title)
        assertEquals(listOf("Quality", "Resources", "Fisheries"), water.tabs())
        assertEquals(View.GONE, water.binding.cardAirQA.visibility)
        // Selecting the third tab must move the pager to page 2, the Fisheries page.
        water.binding.viewPagerTab.getTabAt(2)!!.select()
        idle()
        assertEquals(2, water.binding.pager.currentItem)
        assertEquals(app.getString(R.string.Fisheries), water.page(EpiDataType.Fisheries).shownRows(3)[0][0])

        // Back returns to home, so the next card is tapped on the same activity.
        main.onBackPressed()
        val eco = main.tapCard<EpiFrag>(R.string.main_card_eco_title)
        assertEquals(app.getString(R.string.main_card_eco_title), eco.binding.toolbar.title)
        assertEquals(listOf("Vegetation", "Ecosystem"), eco.tabs())
    }

    @Test
    fun theCountryPickerShowsTheChosenCountrysIndicators() {
        val water = home().tapCard<EpiFrag>(R.string.main_card_water_title)
        waitUntil { water.binding.country.text.isNotEmpty() }
        water.binding.llCountry.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val names = (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() }
        // Names are sorted alphabetically, and France is checked because of the fr SIM.
        assertEquals(listOf("Brazil", "France", "Germany", "India", "Italy", "Japan", "Spain", "United Kingdom", "United States"), names)
        assertEquals(names.indexOf("France"), picker.listView.checkedItemPosition)

        // setItemChecked changes the selection without a tap; the positive button then applies the
        // checked country.
        picker.listView.setItemChecked(names.indexOf("Germany"), true)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals("DEU", water.binding.country.text.toString())
        val ranks = runBlocking(Dispatchers.IO) { repository.getRanks("DEU")!! }
        val rows = water.page(EpiDataType.WaterQuality).shownRows(3)
        // Column 2 is the current rank; the water-quality rows are H2O, UWD and USD in that order.
        assertEquals(listOf("${ranks.H2O_rnk_current}", "${ranks.UWD_rnk_current}", "${ranks.USD_rnk_current}"), rows.map { it[2] })
    }

    @Test
    fun theCountriesReachTheScreenOnceAndNotAgainWhenObservedAnew() {
        val water = home().tapCard<EpiFrag>(R.string.main_card_water_title)
        waitUntil { water.binding.country.text.isNotEmpty() }
        // As the screen's next view observes them after a configuration change.
        var again = 0
        // A new observer on the same ViewModel's countries, as a recreated view would add; the
        // test expects the list already delivered not to reach it.
        ViewModelProvider(water)[EpiViewModel::class.java].countriesLiveData.observe(water.viewLifecycleOwner) { again++ }
        idle()
        assertEquals(0, again)
    }

    @Test
    fun thePagesBelongToTheScreenAndGoWithIt() {
        val main = home()
        val eco = main.tapCard<EpiFrag>(R.string.main_card_eco_title)
        // The ecosystem type has two pages, and its ecosystem page shows 8 rows when every score
        // is set.
        eco.page(EpiDataType.EcoSystem).shownRows(8)
        assertEquals(2, eco.childFragmentManager.fragments.filterIsInstance<FragEpiData>().size)

        main.onBackPressed()
        idle()
        // Pages live in the screen's child manager, so leaving the screen must take them away,
        // with none left at activity level.
        assertTrue(main.supportFragmentManager.fragments.none { it is FragEpiData })
    }

    @Test
    fun eachIndicatorsVerdictAndColourFollowItsScoreAndThoseWithoutAScoreAreLeftOut() {
        // Switches the starting country to USA, the one whose scores are rewritten below.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        runBlocking(Dispatchers.IO) {
            // The scores sit on each band's edge. A negative ECO score is expected to drop its
            // row, and 0, 20, 40, 60, 80, 89.9 and 90 map to very bad, bad, acceptable, moderate,
            // good, good and very good.
            val scores = repository.getScores("USA")!!.apply {
                ECO_current = -0.1; BDH_current = 0.0; MPA_current = 20.0; TBG_current = 40.0
                TBN_current = 60.0; SPI_current = 80.0; PAR_current = 89.9; SHI_current = 90.0
            }
            // The change is written through a second database handle and closed before the screen
            // opens, so the screen reads the rewritten row.
            ApplicationModule().provideDataBase(app).apply { epiDao().insertAllScores(listOf(scores)) }.close()
        }

        val eco = home().tapCard<EpiFrag>(R.string.main_card_eco_title)
        val page = eco.page(EpiDataType.EcoSystem)
        // Seven rows rather than eight, because ECO's row is left out.
        val rows = page.shownRows(7)

        val expected = listOf(
            Triple(R.string.epi_biodiversity, R.string.epi_very_bad, R.color.redhot),
            Triple(R.string.epi_marine_protected_areas, R.string.epi_bad, R.color.red),
            Triple(R.string.epi_biome_protection_g, R.string.epi_acceptable, R.color.orange),
            Triple(R.string.epi_biom_protection_n, R.string.epi_moderate, R.color.yellow),
            Triple(R.string.epi_species_protection, R.string.epi_good, R.color.teal),
            Triple(R.string.epi_representativeness_index, R.string.epi_good, R.color.teal),
            Triple(R.string.epi_species_habitat_index, R.string.epi_very_good, R.color.green),
        )
        // Column 0 is the label and column 7 the verdict.
        assertEquals(expected.map { app.getString(it.first) to app.getString(it.second) }, rows.map { it[0] to it[7] })
        val list = page.requireView() as RecyclerView
        // Each verdict's textResult background carries its band colour, so 90 gives green and 0
        // gives redhot.
        assertEquals(
            expected.map { ContextCompat.getColor(app, it.third) },
            (0 until list.childCount).map { (list.getChildAt(it).requireViewById<View>(R.id.textResult).background as ColorDrawable).color }
        )
    }

    @Test
    fun aPageWithoutArgumentsShowsTheAirQualityOfTheDefaultCountry() {
        val main: MainActivity = home()
        // Built without arguments, the page falls back to air quality for USA, even though the SIM
        // here is fr.
        val page = FragEpiData()
        // commitNow attaches the page at once onto android.R.id.content, outside any EPI screen.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val ranks = runBlocking(Dispatchers.IO) { repository.getRanks("USA")!! }
        assertEquals(
            listOf(R.string.air_quality, R.string.Household_Solid_Fuels, R.string.PM_Exposure).map { app.getString(it) } to
                listOf(ranks.AIR_rnk_current, ranks.HAD_rnk_current, ranks.PME_rnk_current).map { "$it" },
            page.shownRows(3).let { rows -> rows.map { it[0] } to rows.map { it[2] } }
        )
    }
}
