/*
 * Retrofit GET to a caller-supplied URL, with the body returned untyped as Any.
 */
package com.fenvilio.saveearth.data.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CityApi {

    @GET
    suspend fun getCity(@Url url: String) : Response<Any>

}
