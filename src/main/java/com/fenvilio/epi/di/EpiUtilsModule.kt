/*
 * Hilt module in the application-wide singleton component that provides the platform
 * TelephonyManager, taken from the application context.
 */
package com.fenvilio.epi.di

import android.content.Context
import android.telephony.TelephonyManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EpiUtilsModule {

    /**
     * CountryManager reads the SIM and network country from it.
     */
    @Provides
    fun provideTelephonyManager(@ApplicationContext context: Context): TelephonyManager {
        // Casting to a non-null type makes a null lookup throw here instead of handing null to
        // callers.
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
