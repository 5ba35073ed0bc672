/*
 * Retrofit GET that fetches a challenge list from a caller-given URL and decodes it straight into
 * ChallengeEntity rows.
 */
package com.fenvilio.saveearth.data.remote

import com.fenvilio.saveearth.data.local.ChallengeEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ChallengeApi {

    @GET
    suspend fun loadChallenges(@Url url: String) : Response<List<ChallengeEntity>>

}
