/*
 * Resolves the current country code. It prefers the SIM's country, falls back to the network's,
 * and saves whichever it finds, so the last saved code is returned when neither is known. It also
 * maps two-letter codes to three-letter ones through Locale.
 */
package com.fenvilio.epi.data

import android.telephony.TelephonyManager
import com.fenvilio.local_data.PreferencesDataSource
import java.util.Locale
import javax.inject.Inject

class CountryManager @Inject constructor(
	private val telephonyManager: TelephonyManager,
	private val preferencesDataSource: PreferencesDataSource
) {
	
	suspend fun getActualCountry(): String {
		val saved = preferencesDataSource.getActualCountry()
		val actual = getDeviceCountryCode()
		
		// Each successful device lookup overwrites the saved value; for example, a SIM reporting
		// "fr" saves and returns "fr".
		return actual?.let {
			preferencesDataSource.saveActualCountry(it)
			actual
		} ?: saved
	}
	
	fun iso2ToIso3(iso2: String): String = isoTo3Iso(iso2)
	
	private fun getDeviceCountryCode(): String? {
		return if (!telephonyManager.simCountryIso.isNullOrEmpty()) {
			telephonyManager.simCountryIso
		} else {
			// Empty when unknown, which leaves the saved code in place.
			telephonyManager.networkCountryIso.takeUnless { it.isNullOrEmpty() }
		}
	}
	
	private fun isoTo3Iso(iso: String): String {
		Locale.setDefault(Locale.getDefault())
		// Uppercasing first lets a lowercase code such as "fr" map to "FRA".
		return Locale("", iso.uppercase()).isO3Country
	}
}
