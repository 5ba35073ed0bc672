/*
 * Binds the two repository interfaces to their implementations and pulls in the utility and
 * air-quality modules. Injecting either interface then yields the matching implementation class,
 * which Dagger must be able to construct.
 */
package com.fenvilio.epi.di

import com.fenvilio.epi.data.EpiRepositoryImpl
import com.fenvilio.epi.data.air_quality.AirQualityRepositoryImpl
import com.fenvilio.epi.domain.AirQualityRepository
import com.fenvilio.epi.domain.EpiRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(includes = [EpiUtilsModule::class, AirQualityModule::class])
@InstallIn(SingletonComponent::class)
abstract class EpiModule {

    @Binds
    abstract fun bindEpiRepository(repository: EpiRepositoryImpl): EpiRepository

    @Binds
    abstract fun bindAirQualityRepository(repository: AirQualityRepositoryImpl): AirQualityRepository
}
