/*
 * Supplies the app's location, air quality, country and EPI data from device settings, two HTTP
 * lookups, the bundled epis.json asset and EpiDao. The two suspend lookups build a request URL
 * from a Location, read the untyped Gson map in the response, and save the city, country or AQI in
 * SharedPreferences so that an offline, failed or malformed answer can return the last saved
 * values. Country resolution tries the SIM, then the network or CDMA operator, then the configured
 * locale, and turns the two-letter result into a three-letter code. getCountries keeps only
 * countries whose ISO3 code EpiDao reports, and loadEpiData seeds EpiDao from the asset when its
 * ranks table is empty.
 */
package com.fenvilio.saveearth.data

import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.location.Location
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

import com.fenvilio.saveearth.data.local.EpiDao
import com.fenvilio.saveearth.data.local.entities.EpiRanks
import com.fenvilio.saveearth.data.local.entities.EpiScores
import com.fenvilio.saveearth.data.models.AirQuality
import com.fenvilio.saveearth.data.models.CountriesData
import com.fenvilio.saveearth.data.models.CountryData
import com.fenvilio.saveearth.data.models.LocationData
import com.fenvilio.saveearth.data.remote.AirQualityApi
import com.fenvilio.saveearth.data.remote.CityApi
import com.fenvilio.saveearth.utils.Utils
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.MissingResourceException

import javax.inject.Inject
import javax.inject.Provider

import org.json.JSONArray
import org.json.JSONException

class EnvironmentDataSource @Inject constructor(
    val prefs: SharedPreferences,
    val epiDao: EpiDao,
    val assets: AssetManager,
    val networkInfo: Provider<NetworkInfo?>,
    val telephonyManager: TelephonyManager,
    val cityApi: CityApi,
    val airQualityApi: AirQualityApi,
    val ressources: Resources
) {
    /**
     * Preference keys shared by the reads and writes below; DEFAULT_COUNTRY is the three-letter
     * fallback when no country can be derived.
     */
    companion object {
        const val DEFAULT_COUNTRY = "USA"
        const val PrefsCity = "city"
        const val PrefsCountry = "Country"
        const val PrefsCountryCode = "CountryCode"
        const val LastAQI = "Last_AQI"
    }

    /**
     * The device-derived code overwrites the stored PrefsCountryCode entry and is returned; the
     * stored value, or DEFAULT_COUNTRY if none, stands only when that code is null.
     */
    private fun getActualCountry(): String {
        var country = prefs.getString(PrefsCountryCode, null) ?: DEFAULT_COUNTRY
        val userLocale = getDeviceCountryCode()
        if(userLocale != null) {
            prefs.edit().putString(PrefsCountryCode,userLocale).apply()
            country = userLocale
        }

        return country
    }

    /**
     * Each source counts only when it yields exactly two letters; an empty SIM ISO falls through
     * to the operator code, then to the first configured locale, then to DEFAULT_COUNTRY.
     */
    private fun getDeviceCountryCode(): String {
        var userLocale: String?
        val simCountryIso = telephonyManager.simCountryIso
        if (simCountryIso != null && simCountryIso.length == 2) {
            return isoTo3Iso(simCountryIso)
        } else {
            // On CDMA phones the country comes from the home operator's MCC instead of the network
            // country ISO.
            if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                userLocale = getCDMACountryIso()
            } else {
                userLocale = telephonyManager.networkCountryIso
            }
        }
        if (userLocale != null && userLocale.length == 2) {
            return isoTo3Iso(userLocale)
        } else {
            // Android N and later expose a locale list, of which the first entry is used; older
            // versions have the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                userLocale = ressources.configuration.locales.get(0).country
            } else {
                userLocale = ressources.configuration.locale.country
            }
            return if (userLocale != null && userLocale.length == 2) isoTo3Iso(userLocale) else DEFAULT_COUNTRY
        }
    }

    /**
     * A two-letter code such as "us" becomes "USA". A code with no three-letter code (for which
     * Locale.isO3Country throws MissingResourceException) gives DEFAULT_COUNTRY.
     */
    private fun isoTo3Iso(iso: String): String {
        Locale.setDefault(Locale.getDefault())
        val locale = Locale("", iso.uppercase())
        return try {
            locale.isO3Country
        } catch (e: MissingResourceException) {
            DEFAULT_COUNTRY
        }
    }

    // Reads the CDMA home operator's MCC from system properties and maps it to a country code
    private fun getCDMACountryIso(): String? {
        try {
            // SystemProperties is reached by reflection; a failure at any step, including an
            // absent or too short property, lands in one of the empty catch blocks below and
            // yields null.
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)
            val homeOperator = get.invoke(systemProperties, "ro.cdma.home.operator.numeric") as String
            // The MCC is the first three digits of the numeric operator: "310123" gives 310 and so
            // "US", while an MCC outside the table leaves the when without a match and returns
            // null.
            val systemMcc = homeOperator.substring(0, 3)
            when (systemMcc.toInt()) {
                634 -> return "SD"
                619 -> return "SL"
                414 -> return "MM"
                460 -> return "CN"
                255 -> return "UA"
                283 -> return "AM"
                455 -> return "MO"
                204 -> return "NL"
                434 -> return "UZ"
                262 -> return "DE"
                232 -> return "AT"
                310, 311, 312, 316 -> return "US"
                330 -> return "PR"
                247 -> return "LV"
                450 -> return "KR"
            }
        } catch (e: ClassNotFoundException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: NullPointerException) {
        } catch (e: IndexOutOfBoundsException) {
        } catch (e: NumberFormatException) {
        }

        return null
    }

    suspend fun getCityByLocation(location: Location): LocationData {
        // Offline, the last saved city and country are returned, each null if never saved.
        if (!isNetworkConnected()) return LocationData(prefs.getString(PrefsCity, null),prefs.getString(PrefsCountry, null))
        val json =
            (System.getProperty("saveearth.server") ?: "https://api.opencagedata.com") + "/geocode/v1/json?key=YOUR_OPENCAGE_API_KEY&q=" + location.latitude + "%2C+" + location.longitude
        val response = this.cityApi.getCity(json)
        if (response.isSuccessful) {
            // The body is an untyped Gson map; results is its list of matches and only the first
            // match is read.
            val results = (response.body()!! as LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, *>>>)["results"]
            try {
                val components = results!!.get(0)["components"] as LinkedTreeMap<String, String>
                val country = components["country"] as String
                // A county takes precedence over a city; a missing county key, or a missing city
                // key when the county is empty, fails the String cast and drops into the catch,
                // which returns the saved values instead of a partial result.
                var city = components["county"] as String
                if(city.isEmpty()) {
                    city = components["city"] as String
                }

                // Reached only after both values were read, so the saved pair always comes from
                // one lookup.
                prefs.edit().putString(PrefsCity, city).apply()
                prefs.edit().putString(PrefsCountry, country).apply()

                return LocationData(city,country)
            } catch (e: Exception) {
                return LocationData(prefs.getString(PrefsCity, null),prefs.getString(PrefsCountry, null))
            }
        } else {
            return LocationData(prefs.getString(PrefsCity, null),prefs.getString(PrefsCountry, null))
        }
    }

    suspend fun getAirQuality(location: Location): AirQuality {
        // With no stored reading, prefs returns 0f; the attribution is null on every fallback
        // path.
        if (!isNetworkConnected()) return AirQuality(prefs.getFloat(LastAQI,0f), null)
        val json = (System.getProperty("saveearth.server") ?: "https://api.waqi.info") + "/feed/geo:" + location.latitude + ";" + location.longitude + "/?token=YOUR_WAQI_TOKEN"
        val response = this.airQualityApi.getAirQuality(json)
        if (response.isSuccessful) {
            try {
                // Gson stores JSON numbers as Double, so an aqi of 57 reads back as "57.0" and
                // converts to 57.0f.
                val data = (response.body()!! as LinkedTreeMap<String, *>)["data"] as LinkedTreeMap<String, *>
                val aqi = data["aqi"].toString().toFloat()
                val infos = data["attributions"] as ArrayList<LinkedTreeMap<String, String>>
                val attributionName = infos[0]["name"].toString()
                // Only a fully parsed answer updates LastAQI.
                prefs.edit().putFloat(LastAQI, aqi).apply()
                return AirQuality(aqi,attributionName)
            } catch (e: Exception) {
                // An answer with error data, a non-numeric AQI or no attributions gives the stored AQI.
                return AirQuality(prefs.getFloat(LastAQI,0f), null)
            }
        } else {
            return AirQuality(prefs.getFloat(LastAQI,0f), null)
        }
    }

    /**
     * Builds the selectable country list from the JVM's locales; several locales sharing one
     * country contribute a single entry, keyed by display name.
     */
    fun getCountries(): CountriesData {
        val locales = Locale.getAvailableLocales()
        // A locale's country is listed only if its uppercased ISO3 code is among these codes.
        val epis = epiDao.getIsos()

        val countries = ArrayList<CountryData>()
        val containedCountries = ArrayList<String>()
        for (locale in locales) {
            val country = locale.displayCountry
            try {
                val iso3 = locale.isO3Country
                // Locales without a country give an empty ISO3 code and are skipped.
                if ("" != iso3) {
                    //IsBlank
                    var startIndex = 0
                    // Trims from both ends, treating every char up to space as whitespace: "  "
                    // moves startIndex past endIndex and counts as blank, an empty name skips the
                    // loop with 0 > -1, and "France" finds non-blank first and last chars and
                    // breaks at once.
                    var endIndex = country.length - 1
                    var startFound = false
                    while (startIndex <= endIndex) {
                        val c = country[if (!startFound) startIndex else endIndex]
                        val isWhitespace = c <= ' '
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true
                            } else {
                                startIndex += 1
                            }
                        } else {
                            if (!isWhitespace) {
                                break
                            } else {
                                endIndex -= 1
                            }
                        }
                    }
                    val isBlank = startIndex > endIndex
                    if (!isBlank && !containedCountries.contains(country) && epis.contains(
                            iso3.uppercase()
                        )
                    ) {
                        containedCountries.add(country)
                        countries.add(CountryData(country, iso3))
                    }
                }
            } catch (e: Exception) {
                // ignore missing ISO3
            }

        }
        // Sorted by display name; the first value passed is the device's three-letter code from
        // getActualCountry, which also saves it to prefs.
        countries.sortBy { it.name }
        return CountriesData(getActualCountry(),countries)
    }

    suspend fun loadEpiData() {
        // Seeds the DAO only when the ranks table is empty, so later calls do not re-read the
        // asset; the scores table is not checked.
        if (epiDao.countRanks() == 0) {
            // The same array is mapped twice, once into EpiRanks and once into EpiScores, so each
            // JSON object feeds one row of each.
            val data = JSONArray(Utils.loadJSONFromAsset(assets,"epis.json"))
            epiDao.insertAllRanks(toEpiListObjects(data,EpiRanks::class.java))
            epiDao.insertAllScores(toEpiListObjects(data,EpiScores::class.java))
        }
    }

    fun getRanks(iso: String): EpiRanks? {
        return epiDao.getRanks(iso)
    }

    fun getScores(iso: String): EpiScores? {
        return epiDao.getScores(iso)
    }

    @Throws(JSONException::class)
    private fun <T> toEpiListObjects(jsonArray: JSONArray, objectClass: Class<T>): List<T> {
        val list = ArrayList<T>()

        val length = jsonArray.length()
        // Checked before the do-while, whose body would otherwise call getJSONObject(0) on an
        // empty array and throw.
        if (length == 0)
            return list

        var index = 0

        do {
            // Each element must be a JSON object; anything else throws JSONException out to
            // loadEpiData's caller.
            val anArray = jsonArray.getJSONObject(index)

            val gson = Gson()
            val json = anArray.toString()
            val obj = gson.fromJson(json, objectClass)
            list.add(obj)
        } while (++index < length)
        return list
    }



    /**
     * The active network is asked for at each call; none is treated as offline.
     */
    private fun isNetworkConnected(): Boolean {
        val active = networkInfo.get() ?: return false
        return active.isConnected
    }
}
