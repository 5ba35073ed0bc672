/*
 * Retrofit endpoint that fetches the challenge list from a full URL passed on each call.
 */
package com.fenvilio.environmentchallenges.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ChallengeApi {
    @GET
    suspend fun loadChallenges(
        @Url url: String
    ): Response<List<WsChallenge>>
}
