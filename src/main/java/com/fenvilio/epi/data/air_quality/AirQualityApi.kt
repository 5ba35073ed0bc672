/*
 * Declares a suspending Retrofit call that fetches the air-quality feed, with the location placed
 * inside the path.
 */
package com.fenvilio.epi.data.air_quality

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AirQualityApi {
    @GET("/feed/{geo}/")
    suspend fun getAirQuality(@Path(value = "geo") location: String, @Query(value = "token") token: String): AirQualityResponse
}
