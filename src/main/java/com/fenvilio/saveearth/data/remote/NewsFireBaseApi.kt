/*
 * Retrofit GET that loads a list of NewsModel from a URL passed in at call time.
 */
package com.fenvilio.saveearth.data.remote

import com.fenvilio.saveearth.data.models.NewsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface NewsFireBaseApi {
    @GET
    suspend fun getNews(@Url url: String) : Response<List<NewsModel>>
}
