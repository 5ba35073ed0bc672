/*
 * Shows the splash layout, then on a background coroutine reads the challenge count and loads data
 * from the injected repository. After a short pause it opens either the presentation page or the
 * main page, and then closes itself. The presentation page opens with the logo as a shared-element
 * transition where the platform supports it. A count of zero is the only case that leads to the
 * presentation page.
 */
package com.fenvilio.saveearth.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.ui.presentation.PresentationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject
    lateinit var repository: Repository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        //load page data and decide to show presentation or main page; ended with this activity, so a
        //rotated splash screen opens the next page once
        lifecycleScope.launch(Dispatchers.Default) {
            //open presentation page when there are no challenges yet - otherwise open main page
            val countChallenges = repository.getCountChallenges()
            // Both repository calls run on Dispatchers.Default and finish before any navigation,
            // so the next page opens only after the data load returns.
            repository.loadEpiData()
            // Keeps the splash visible for at least half a second after loading, even when the
            // repository answers at once.
            delay(500)
            val intent: Intent
            if (countChallenges == 0) {
                // The logo is the shared element of the transition; it is looked up here and used
                // inside the main-thread block below.
                val iv = findViewById<ImageView>(R.id.imageLogo)
                intent = Intent(this@SplashScreenActivity, PresentationActivity::class.java)

                // Scene transitions are started on the main thread and only on API 21 or newer; if
                // building or starting the transition throws, a plain start still opens the
                // presentation page.
                withContext(Dispatchers.Main) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        try {
                            startActivity(
                                intent,
                                ActivityOptions.makeSceneTransitionAnimation(
                                    this@SplashScreenActivity,
                                    iv,
                                    getString(R.string.shared_logo)
                                ).toBundle()
                            )
                        } catch (e: Exception) {
                            startActivity(intent)
                        }
                    } else {
                        startActivity(intent)
                    }
                }

            } else {
                startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))


            }
            // Runs after either branch, so pressing back on the next page does not return to the
            // splash screen.
            finish() //close splash screen

        }

    }

}
