/*
 * Wraps the repository's data source factories in LiveData of paged lists loading ten items a
 * page, either every challenge or those matching given level and category ids.
 */
package com.fenvilio.saveearth.ui.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.local.ChallengeEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChallengeListViewModel @Inject constructor(private val repository: Repository): ViewModel() {


    fun loadChallenges(): LiveData<PagedList<ChallengeEntity>> {
      return  LivePagedListBuilder<Int,ChallengeEntity>(
            repository.loadAllChallenges(),
            10
        ).build()
    }

    /**
     * Each call builds a new LiveData, which the caller must observe in place of the old one.
     */
    fun loadChallengesByLevelAndCat(levels: Array<Int>, category:Array<Int>): LiveData<PagedList<ChallengeEntity>> {
     return LivePagedListBuilder<Int,ChallengeEntity>(
            repository.loadChallenges(levels,category),
            10
        ).build()
    }
}
