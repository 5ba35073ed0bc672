/*
 * Supplies the singleton component with two Retrofit services, one for city lookup and one for air
 * quality, each built by its own call to provideRetrofit. Both read the same system property
 * first, so setting it points both services at one server; otherwise each keeps its own default
 * host. Neither provider is scoped, so every injection builds a new Gson, OkHttp client and
 * Retrofit instance.
 */
package com.fenvilio.epi.di

import com.fenvilio.epi.data.air_quality.AirQualityApi
import com.fenvilio.epi.data.air_quality.CityApi
import com.fenvilio.saveearth.BuildConfig
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AirQualityModule {

    @Provides //api.opencagedata.com
    internal fun provideCityApi(): CityApi {
        return provideRetrofit(System.getProperty("saveearth.server") ?: "https://api.opencagedata.com").create(CityApi::class.java)
    }

    @Provides //api.waqi.info
    internal fun provideAirQuality(): AirQualityApi {
        return provideRetrofit(System.getProperty("saveearth.server") ?: "https://api.waqi.info").create(AirQualityApi::class.java)
    }

    private fun provideRetrofit(baseUrl: String): Retrofit {

        // Lenient mode lets Gson parse malformed JSON, such as unquoted names, instead of
        // throwing.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val interceptor = HttpLoggingInterceptor()
        // BODY level logs every request and response body in full, the service keys and the
        // user's coordinates with them, so only debug builds log.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Both timeouts allow a full minute before a slow server fails the call.
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }
}
