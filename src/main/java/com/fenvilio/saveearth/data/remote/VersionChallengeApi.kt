package com.fenvilio.saveearth.data.remote

import retrofit2.Response
import retrofit2.http.GET

/**
 * This method will make a query to get the version of the new challenges list
 * It is pointed on : Challenges/version.json
 * and get an Int as a response which represents the new version number
 */
interface VersionChallengeApi {

    /**
     * This relative path resolves against the Retrofit base URL, and the body is a bare integer.
     */
    @GET("Challenges/version.json")
    suspend fun getVersion() : Response<Int>
}
