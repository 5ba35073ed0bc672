package com.fenvilio.epi.data.air_quality

import retrofit2.http.GET
import retrofit2.http.Query

interface CityApi {
    /**
     * q carries "lat,lon", and only the first result is used.
     */
    @GET("/geocode/v1/json")
    suspend fun getCity(@Query("key") key: String, @Query(value = "q") location: String): CityResponse
}
