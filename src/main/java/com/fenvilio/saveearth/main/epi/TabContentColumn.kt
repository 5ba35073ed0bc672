/*
 * Shows EpiObject entries as a lazily built, padded column of EpiCard items, wrapped in a data
 * class that is itself a composable lambda.
 */
package com.fenvilio.saveearth.main.epi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

data class TabContentColumn(val data: List<EpiObject>): @Composable () -> Unit {
    @Composable
    override fun invoke() {
       LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(8.dp)) {
           // An empty list simply renders no cards.
           items(data.size) {
               EpiCard(card = data[it])
           }
       }
    }
}
