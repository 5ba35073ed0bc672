package com.fenvilio.saveearth.di

import com.fenvilio.saveearth.data.Repository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Repository from the application's component, for code that Hilt does not inject:
 * `EntryPoints.get(application, RepositoryEntryPoint::class.java).repository()`.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryEntryPoint {
    fun repository(): Repository
}
