/*
 * Turns the levels emitted by the injected use case into screen state for the challenges list.
 * Collection starts once, in init, inside viewModelScope, so it stops when the ViewModel is
 * cleared. Each emission fully replaces the value in the private MutableStateFlow, which the UI
 * reads through a read-only StateFlow that starts as an empty model.
 */
package com.fenvilio.saveearth.main.challenges

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilio.environmentchallenges.domain.challenges.LoadChallengesUseCase
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengesViewModel @Inject constructor(
    private val useCase: LoadChallengesUseCase,
    private val resources: Resources
):ViewModel(){
    private val _listChallengesFlow :MutableStateFlow<ChallengesUiModel> = MutableStateFlow(ChallengesUiModel())
    val listChallengesFlow : StateFlow<ChallengesUiModel> = _listChallengesFlow
    init {
        viewModelScope.launch {
           // The toolbar title joins the localized challenges title with the formatted level
           // string in parentheses, so level 3 gives title + " (" + level-3 text + ")".
           useCase.execute().collect{level->
               _listChallengesFlow.value= ChallengesUiModel(
                   toolbarTitle = resources.getString(R.string.challenges_titel)+" ("+ resources.getString(R.string.main_card_level_title, level.level.toString())+")",
                   challenges = level.challenges.map {
                       // isDone is true only for an unselected challenge whose doneCount equals
                       // steps. A selected challenge shows ic_turned_in even when complete, a
                       // finished unselected one shows ic_beenhere_gray, and any other has no
                       // state image. A null short description becomes an empty string.
                       ChallengeCard(
                           id = it.id,
                           challengeTitle = it.title,
                           smallDescription = it.smallDescription?:"",
                           categoryIcon = Utils.getChallengeIconByCategory(it.category),
                           challengeColor = Utils.getChallengeColorByCategory(it.category),
                           isDone = !it.isSelected && it.doneCount==it.steps,
                           challengeStateImage = if (it.isSelected)R.drawable.ic_turned_in else if (it.doneCount==it.steps)R.drawable.ic_beenhere_gray else null,
                           imageLink = it.image
                       )
                   }
               )

           }
        }
    }
}
