/*
 * Retrofit call that reads the challenges version number from a fixed relative path.
 */
package com.fenvilio.environmentchallenges.data

import retrofit2.Response
import retrofit2.http.GET

interface VersionChallengeApi {
    @GET("Challenges/version.json")
    suspend fun getVersion(): Response<Int>
}
