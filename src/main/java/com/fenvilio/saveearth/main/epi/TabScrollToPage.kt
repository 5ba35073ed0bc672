/*
 * Invoking it starts a coroutine in the given scope that animates the pager to the stored page
 * index, returning before the animation ends.
 */
package com.fenvilio.saveearth.main.epi

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
data class TabScrollToPage(val scope: CoroutineScope, val pagerState: PagerState, val index: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
