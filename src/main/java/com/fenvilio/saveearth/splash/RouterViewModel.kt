/*
 * Picks the first destination at startup: in init it runs three use cases on the IO dispatcher,
 * then publishes Onboarding or Home through a read-only state flow.
 */
package com.fenvilio.saveearth.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilio.environmentchallenges.domain.onboarding.LoadLaunchStateUseCase
import com.fenvilio.environmentchallenges.domain.onboarding.MigratePrefsUseCase
import com.fenvilio.epi.domain.usecases.CollectEpiUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RouterViewModel @Inject constructor(
    private val loadLaunchStateUseCase: LoadLaunchStateUseCase,
    private val initEpiUseCase: CollectEpiUseCase,
    private val migratePrefsUseCase: MigratePrefsUseCase,
) : ViewModel() {

    /**
     * Begins as Loading, which the screen ignores until a result arrives.
     */
    private val _isOnboardingFlow = MutableStateFlow<SplashState>(SplashState.Loading)
    val isOnboardingFlow: StateFlow<SplashState> = _isOnboardingFlow

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // These calls run one after another in one coroutine, so the launch state is read only
            // after both earlier calls return.
            initEpiUseCase.execute()
            migratePrefsUseCase.execute()
            val isOnboardingCompleted = loadLaunchStateUseCase.execute()
            // A StateFlow value may be set from this IO thread.
            _isOnboardingFlow.value = if (!isOnboardingCompleted) SplashState.Onboarding else SplashState.Home
        }
    }
}
