/*
 * Supplies the application's AssetManager and a FirebaseFunctions client to the singleton graph.
 * Neither provider is scoped, so each injection runs its method again.
 */
package com.fenvilio.environmentchallenges.di

import android.content.Context
import android.content.res.AssetManager

import com.google.firebase.FirebaseApp
import com.google.firebase.functions.FirebaseFunctions

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ChallengesUtilsModule {

    @Provides
    internal fun provideAssets(@ApplicationContext context: Context): AssetManager {
        return context.assets
    }

    @Provides
    internal fun provideFireBase(@ApplicationContext context: Context): FirebaseFunctions {
        // FirebaseApp is initialised here, before getInstance, which uses the default app; this
        // happens on every injection of FirebaseFunctions.
        FirebaseApp.initializeApp(context)
        return FirebaseFunctions.getInstance()
    }

}
