package com.fenvilio.saveearth.ui.challenges

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.AppRun
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.di.ApplicationModule
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/** The older MainActivity's challenge screens, reached as the app reaches them, over the stored challenges. */
object ChallengeScreens {

    /** MainActivity on its home, or on the details of [challengeId] as a notification opens them. */
    fun main(challengeId: Int? = null): MainActivity {
        AppRun.server
        runBlocking(Dispatchers.IO) { RepositoryRun.repository().initChallenges() }
        val intent = Intent(app, MainActivity::class.java)
        challengeId?.let { intent.putExtra(app.getString(R.string.challenge_id), it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The stored challenge as it is now. */
    fun challenge(id: Int): ChallengeEntity =
        runBlocking(Dispatchers.IO) { RepositoryRun.repository().loadChallengesById(id)!!.first() }

    /** Passes these challenges through the details screen's update [times] times each (select, then steps). */
    fun update(vararg ids: Int, times: Int = 1) = runBlocking(Dispatchers.IO) {
        val repository = RepositoryRun.repository()
        repository.initChallenges()
        ids.forEach { id -> repeat(times) { repository.updateChallenge(repository.loadChallengesById(id)!!.first()) } }
    }

    /** Dates the last step of [id] (or its taking up) [hours] back, as if it had been done then. */
    fun lastStepAgo(id: Int, hours: Long) {
        val doneCount = challenge(id).doneCount
        // A second handle on the app's database file: the screen opened next reads the change.
        val database = ApplicationModule().provideDataBase(app)
        runBlocking(Dispatchers.IO) { database.challengeDao().updateChallengeStep(id, System.currentTimeMillis() - hours * 3_600_000, doneCount) }
        database.close()
    }

    private val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

    /** The screen on show, once its view is there. */
    fun MainActivity.screen(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    /** Waits until the screen on show is a [T]. */
    inline fun <reified T : Fragment> MainActivity.awaitScreen(): T {
        waitUntil { screen() is T }
        return screen() as T
    }

    /** The row of a list that shows [text]. */
    fun RecyclerView.rowWith(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }
}
