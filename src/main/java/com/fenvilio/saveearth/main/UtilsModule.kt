/*
 * Supplies Hilt's singleton component with app Resources and a SoundMeter, both built from the
 * application context.
 */
package com.fenvilio.saveearth.main

import android.content.Context
import android.content.res.Resources
import com.fenvilio.saveearth.main.sound_pollution.SoundMeter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {
    @Provides
    internal fun provideRes(
        @ApplicationContext context: Context
    ): Resources = context.applicationContext.resources

    /**
     * Unscoped, so Dagger builds a new SoundMeter per injection, each pointed at the same 3gp file
     * in external cache.
     */
    @Provides
    internal fun provideSoundMeter(
        @ApplicationContext context: Context
    ): SoundMeter = SoundMeter(
        "${context.externalCacheDir}/soundPollution.3gp",
        context
    )
}
