/*
 * Checks how CountryManager picks the current country from a Robolectric-shadowed
 * TelephonyManager: the SIM country first, then the network country, then the last country it
 * returned. It also checks its ISO2-to-ISO3 conversion.
 */
package com.fenvilio.epi.data

import android.content.Context
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.fenvilio.local_data.PreferencesDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryManagerTest {
    @Test
    fun theCountryIsTheSimsElseTheNetworksElseTheLastOneFound() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val telephony = context.getSystemService(TelephonyManager::class.java)!!
        // The shadow lets the test set SIM and network countries between calls.
        val phone = shadowOf(telephony)
        val manager = CountryManager(telephony,
            PreferencesDataSource(context, PreferenceManager.getDefaultSharedPreferences(context)))

        // No country known on a fresh install: the default, which has an EPI code.
        phone.setSimCountryIso("")
        phone.setNetworkCountryIso("")
        // With both empty on a fresh install, the fallback converts to USA.
        assertEquals("USA", manager.iso2ToIso3(manager.getActualCountry()))

        phone.setSimCountryIso("fr")
        phone.setNetworkCountryIso("de")
        // The SIM wins over the network when both are set.
        assertEquals("fr", manager.getActualCountry())
        phone.setSimCountryIso("")
        assertEquals("de", manager.getActualCountry())
        phone.setNetworkCountryIso("")
        // With both cleared, the last country returned, de, is kept.
        assertEquals("de", manager.getActualCountry())
        assertEquals("DEU", manager.iso2ToIso3("de"))
    }
}
