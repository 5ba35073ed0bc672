/*
 * Hilt module in the singleton component that binds ChallengesRepositoryImpl wherever
 * ChallengesRepository is requested, and also installs the providers of ChallengesUtilsModule.
 */
package com.fenvilio.environmentchallenges.di

import com.fenvilio.environmentchallenges.data.ChallengesRepositoryImpl
import com.fenvilio.environmentchallenges.domain.ChallengesRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(includes = [ChallengesUtilsModule::class])
@InstallIn(SingletonComponent::class)
abstract class ChallengesModule {

    @Binds
    abstract fun bindRepository(repository: ChallengesRepositoryImpl): ChallengesRepository

}
