/*
 * Tells Hilt to satisfy every Repository request with RepositoryImpl, kept as one instance in the
 * app's singleton component; RepositoryImpl must itself be injectable.
 */
package com.fenvilio.saveearth.di

import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.RepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationModuleBinds {

    @Singleton
    @Binds
    abstract fun bindRepository(repo: RepositoryImpl) : Repository

}
