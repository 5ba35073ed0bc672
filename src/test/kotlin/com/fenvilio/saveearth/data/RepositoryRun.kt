package com.fenvilio.saveearth.data

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.di.RepositoryEntryPoint
import dagger.hilt.EntryPoints

/** Repository as the application's component builds it, with the stand-in server behind every remote origin. */
object RepositoryRun {
    fun repository(): Repository {
        AppRun.server
        return EntryPoints.get(AppRun.context, RepositoryEntryPoint::class.java).repository()
    }

    val prefs: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(AppRun.context)

    /** Every row of a paged query, read at once on the calling thread (not the main one: Room refuses it). */
    fun <T : Any> DataSource.Factory<Int, T>.rows(): List<T> =
        PagedList.Builder(create(), 100).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build().toList()
}
