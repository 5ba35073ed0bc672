/*
 * Models the home screen's three UI states: loading, failure, or loaded data.
 */
package com.fenvilio.saveearth.main.home

sealed class HomeStateUi {
    object HomeLoading : HomeStateUi()
    object HomeFailure : HomeStateUi()
    data class HomeDataLoaded(val data: HomeDisplayData) : HomeStateUi()
}
