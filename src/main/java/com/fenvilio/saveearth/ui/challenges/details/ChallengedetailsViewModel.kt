/*
 * Backs a challenge details screen. init starts a coroutine that collects the repository's flow
 * for one challenge id, and each emission refreshes the impact strings, the enabled flag and the
 * challenge held in observable fields for data binding. updateChallenge and cancelChallenge hand
 * the held challenge back to the repository and post the returned Int to observeResultUpdate. Both
 * read observableChallenge, so init must have emitted at least once before either is called.
 */
package com.fenvilio.saveearth.ui.challenges.details

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.data.local.ChallengeEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class ChallengedetailsViewModel @Inject constructor (
        private val repository: Repository,
        private  val resources: Resources)
    : ViewModel() {

    var observeResultUpdate = MutableLiveData<Int>()
    var observableChallenge = ObservableField<ChallengeEntity>()
    var observableCo2Impact =ObservableField<String>()
    var observablePollutionImpact =ObservableField<String>()
    val isEnabled = ObservableBoolean(true)
    /**
     * Starts at 0 and is reread from the repository on every emission, before isEnabled is
     * computed.
     */
    var countChallenges :Int? = 0
    private var collecting: Job? = null
    fun init(id:Int){
        // Collects while the screen's view model lives, one collector at a time.
        collecting?.cancel()
        collecting = viewModelScope.launch(Dispatchers.IO) {
            repository.loadChallengesById(id = id)?.collect { challenge ->
                setChallengeImpact(challenge)
                // The button's rules: a step waits 12 hours after the last one (a finished
                // challenge can be repeated at once), and at most 3 challenges are followed at a time.
                countChallenges = repository.getCountSelectedChallenges()
                // 60000 * 60 * 12 is 43,200,000 ms, which is 12 hours and fits in an Int; the
                // bound is inclusive, and an isSelected of 2 skips the wait.
                val waiting = challenge.isSelected != 2 && System.currentTimeMillis() - challenge.dateStep <= 60000 * 60 * 12
                // With no wait, a challenge whose isSelected is 1 stays enabled at any count;
                // otherwise a count of 3 disables it and a count of 2 enables it.
                isEnabled.set(!waiting && (challenge.isSelected == 1 || countChallenges!! < 3))
                // start show data on ui
                observableChallenge.set(challenge)
            }
        }
    }
    fun updateChallenge(){
        GlobalScope.launch {
            observeResultUpdate.postValue(repository.updateChallenge(observableChallenge.get()!!))
        }
    }

    /**
     * Categories outside 1 to 5 leave both values at 0.0. For example, category 1 with 10 points
     * gives "-10.0 Kg CO2" and -8.0 for pollution.
     */
    internal fun setChallengeImpact(challenge: ChallengeEntity){
        var co2impact =0.0f
        var pollutionImpact= 0.0f
        // impact factors per challenge category, scaled by the challenge points
        when (challenge.category){
            1->{co2impact =-1f*(challenge.points!!.toFloat());pollutionImpact =-0.8f*(challenge.points!!.toFloat())}
            2->{ co2impact =-0.4f *(challenge.points!!.toFloat());pollutionImpact =-1f *(challenge.points!!.toFloat())}
            3->{ co2impact =-1f *(challenge.points!!.toFloat());pollutionImpact =-0.8f *(challenge.points!!.toFloat())}
            4->{ co2impact =-0.5f *(challenge.points!!.toFloat());pollutionImpact =-0.5f *(challenge.points!!.toFloat())}
            5->{ co2impact =-0.75f *(challenge.points!!.toFloat());pollutionImpact =-0.75f *(challenge.points!!.toFloat())}
        }
        observableCo2Impact.set("$co2impact Kg CO2")
        observablePollutionImpact.set("$pollutionImpact Kg "+resources.getString(R.string.waset))
    }

    fun cancelChallenge() {
        GlobalScope.launch {
            // Only the id of the held challenge is sent, not the whole entity as updateChallenge
            // does.
            observeResultUpdate.postValue(repository.cancelChallenge(observableChallenge.get()?.id!!))
        }
    }
}
