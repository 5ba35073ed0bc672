/*
 * Hosts the app's routing UI. On creation it wraps RouterNavGraph in EnvTheme, creates the
 * NavHostController the graph navigates with, and wires the graph's callbacks to that controller
 * and to finishing this activity.
 */
package com.fenvilio.saveearth.splash

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.fenvilio.saveearth.ui.theme.EnvTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RouterActivity : Hilt_RouterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EnvTheme {
                // rememberNavController keeps the same controller across recompositions, so the
                // back stack is not reset.
                val navController = rememberNavController()

                RouterNavGraph(
                        navController = navController,
                        onNavigateToDestination = { navController.navigate(it) },
                        stopSplash = {},
                        onFinish = remember(this@RouterActivity) { { finish() } }
                )
            }
        }
    }
}
