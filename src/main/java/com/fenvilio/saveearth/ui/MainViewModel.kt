/*
 * View model whose init starts repository.initChallenges in GlobalScope, so the work is not tied
 * to this view model and continues after it is cleared.
 */
package com.fenvilio.saveearth.ui

import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.data.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

        fun init() {
        GlobalScope.launch {
            repository.initChallenges()
        }

    }
}
