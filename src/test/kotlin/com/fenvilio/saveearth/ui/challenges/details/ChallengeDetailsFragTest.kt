/*
 * Drives the challenge details screen of the older MainActivity, opened from home's challenge list
 * or straight from a challenge id as a notification opens it. Each test first seeds state through
 * the ChallengeScreens helpers: update takes challenges up, lastStepAgo backdates a step, and
 * prefs receive points. It then builds a fresh activity so the screen loads that state, taps a
 * control, and checks the dialog or toast it gives and the stored challenge afterwards. Seeding
 * always comes before main(...), and a test that changes state midway builds the activity again.
 */
package com.fenvilio.saveearth.ui.challenges.details

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.RepositoryRun.prefs
import com.fenvilio.saveearth.service.AlarmBroadCast
import com.fenvilio.saveearth.ui.MainActivity
import com.fenvilio.saveearth.ui.OldUi.app
import com.fenvilio.saveearth.ui.OldUi.idle
import com.fenvilio.saveearth.ui.OldUi.texts
import com.fenvilio.saveearth.ui.OldUi.waitUntil
import com.fenvilio.saveearth.ui.challenges.ChallengeListFrag
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.awaitScreen
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.challenge
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.lastStepAgo
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.main
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.rowWith
import com.fenvilio.saveearth.ui.challenges.ChallengeScreens.update
import com.fenvilio.saveearth.ui.home.HomeCardsFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class ChallengeDetailsFragTest {

    /** The details on show, once they show their challenge. */
    private fun MainActivity.details(): View {
        // textView14 stays empty until the challenge has loaded, so waiting on it keeps the tests
        // from reading the layout's blank texts.
        val view = awaitScreen<ChallengeDetailsFrag>().requireView()
        waitUntil { view.requireViewById<TextView>(R.id.textView14).text.isNotEmpty() }
        return view
    }

    /** Taps the button; the title and message of the dialog it opens. */
    private fun View.tapButton(): List<String> {
        // Clears the dialog record, so a tap that opens no dialog returns an empty list instead of
        // an earlier tap's dialog; the taps that answer with a toast are such a case.
        ShadowDialog.reset()
        requireViewById<View>(R.id.floatingActionButton).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        // Returns [title, message] from the custom dialog layout, for example the new_challenge
        // pair for a challenge not taken up.
        return listOf(R.id.textTitle, R.id.textDesc).map { dialog.requireViewById<TextView>(it).text.toString() }
    }

    /**
     * Assumes tapButton has just opened a dialog, since otherwise getLatestDialog gives null.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().requireViewById<View>(R.id.textBtnOk).performClick()

    /**
     * Confirming a dialog leads back to home, and the tests wait for that before reading the
     * stored challenge.
     */
    private fun MainActivity.backHome() = awaitScreen<HomeCardsFrag>()

    @Test
    fun detailsShowTheCategoryLevelPointsStepsDescriptionAndImpact() {
        val main = main()
        // fabNext opens the challenge list; its rows bind later, so the test waits for a first row
        // before picking one by title.
        main.requireViewById<View>(R.id.fabNext).performClick()
        val list = main.awaitScreen<ChallengeListFrag>().requireView().requireViewById<RecyclerView>(R.id.cards_list)
        waitUntil { list.childCount > 0 }
        list.rowWith("Walk short distances").performClick()

        // 36: Health, level 1, 8 points, 4 steps.
        val details = main.details()
        val texts = details.texts()
        // Impact here is 8 points times health's factors: 8 × 0.75 = 6.0 for both CO2 and waste.
        listOf("Health", "1", "8", "Do it 4 times", "Walk short distances", challenge(36).description,
            "-6.0 Kg CO2", "-6.0 Kg waste").forEach { assertTrue(it, texts.contains(it)) }
        // There are six step slots, and a 4-step challenge numbers only the first four, so the
        // flattened texts are just 1 to 4.
        assertEquals(listOf("1", "2", "3", "4"), listOf(R.id.text1Rl, R.id.text2Rl, R.id.text3Rl, R.id.text4Rl, R.id.text5Rl, R.id.text6Rl)
            .map { details.requireViewById<View>(it) }.flatMap { it.texts() })
        // Share and cancel stay hidden because challenge 36 has not been taken up.
        assertEquals(View.GONE, details.requireViewById<View>(R.id.imageShare).visibility)
        assertEquals(View.GONE, details.requireViewById<View>(R.id.imageCancel).visibility)
    }

    @Test
    fun theImpactIsThePointsTimesTheFactorsOfTheCategory() {
        // Nature (8 points), recycling (6), energy (5), action (5); health is above.
        val shown = listOf(29, 19, 17, 38).map { id ->
            main(id).details().let { d -> listOf(R.id.textView21, R.id.textView22).map { d.requireViewById<TextView>(it).text.toString() } }
        }
        // Each value is points times a category factor: nature 8 → 8.0 and 6.4 (1.0, 0.8),
        // recycling 6 → 2.4 and 6.0 (0.4, 1.0), energy 5 → 5.0 and 4.0 (1.0, 0.8), action 5 → 2.5
        // and 2.5 (0.5, 0.5).
        assertEquals(
            listOf(
                listOf("-8.0 Kg CO2", "-6.4 Kg waste"), listOf("-2.4 Kg CO2", "-6.0 Kg waste"),
                listOf("-5.0 Kg CO2", "-4.0 Kg waste"), listOf("-2.5 Kg CO2", "-2.5 Kg waste"),
            ),
            shown,
        )
    }

    @Test
    fun theButtonAsksThenTakesTheChallengeUp() {
        val main = main(29)
        assertEquals(listOf(app.getString(R.string.new_challenge), app.getString(R.string.new_challenge_msg)), main.details().tapButton())
        confirm()

        main.backHome()
        // isSelected 1 with doneCount 0 is a challenge just taken up.
        assertEquals(1 to 0, challenge(29).let { it.isSelected to it.doneCount })
    }

    @Test
    fun aStepWaitsTwelveHoursTheLastOneFinishesAndAFinishedOneCanBeRepeated() {
        // 29: 2 steps, 8 points; taken up now.
        update(29)
        // commit writes synchronously, so the 10 points are stored before the screen opens.
        prefs.edit().putInt(app.getString(R.string.total_points), 10).commit()
        // Straight after taking up, the step is not due yet, so no dialog opens and a toast
        // answers.
        assertEquals(emptyList<String>(), main(29).details().tapButton())
        assertEquals(app.getString(R.string.challenge_loading), ShadowToast.getTextOfLatestToast())

        // Thirteen hours back is past the twelve-hour wait; main(29) is built anew so the screen
        // loads the changed row.
        lastStepAgo(29, hours = 13)
        var main = main(29)
        assertEquals(listOf(app.getString(R.string.challenge_new_step), app.getString(R.string.challenge_new_step_msg, 1)), main.details().tapButton())
        confirm()
        main.backHome()
        assertEquals(1, challenge(29).doneCount)

        lastStepAgo(29, hours = 13)
        main = main(29)
        val details = main.details()
        // With one of two steps done, the first slot shows a check and the second its number.
        assertEquals(listOf("✓", "2"), listOf(R.id.text1, R.id.text2).map { details.requireViewById<TextView>(it).text.toString() })
        assertEquals(listOf(app.getString(R.string.challenge_done), app.getString(R.string.challenge_done_msg)), details.tapButton())
        confirm()
        main.backHome()
        // Finishing sets isSelected to 2 and doneCount to the step count, and adds the 8 points:
        // 10 + 8 = 18.
        assertEquals(2 to 2, challenge(29).let { it.isSelected to it.doneCount })
        assertEquals(18, prefs.getInt(app.getString(R.string.total_points), 0))

        main = main(29)
        // Repeating a finished challenge puts it back to taken up with no steps done.
        assertEquals(listOf(app.getString(R.string.challenge_repeat_title), app.getString(R.string.challenge_repeat_msg)), main.details().tapButton())
        confirm()
        main.backHome()
        assertEquals(1 to 0, challenge(29).let { it.isSelected to it.doneCount })
    }

    @Test
    fun aFourthChallengeCannotBeTakenUp() {
        update(17, 19, 38)

        // With three challenges already taken up, the fourth gets a toast instead of a dialog and
        // stays unselected.
        assertEquals(emptyList<String>(), main(29).details().tapButton())
        assertEquals(app.getString(R.string.challenge_max_number), ShadowToast.getTextOfLatestToast())
        assertEquals(0, challenge(29).isSelected)
    }

    @Test
    fun shareSendsTheChallengeAsText() {
        update(29)
        val main = main(29)
        main.details().requireViewById<View>(R.id.imageShare).performClick()

        // Robolectric records started activities instead of launching them, so the share intent is
        // read back here.
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(app.getString(R.string.challenge_try) + "Grow a plant", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun stopAsksThenCancelsTheChallengeAndItsAlarm() {
        update(29)
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm uses the challenge id as request code; stopping must cancel a PendingIntent
        // equal to this one for it to leave the scheduled alarms.
        val alarm = PendingIntent.getBroadcast(app, 29, Intent(app, AlarmBroadCast::class.java), PendingIntent.FLAG_IMMUTABLE)
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3_600_000, alarm)
        val main = main(29)

        main.details().requireViewById<View>(R.id.imageCancel).performClick()
        // The stop confirmation is a platform AlertDialog, unlike the custom dialogs above, so it
        // is read through android.R.id.message and getButton.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.challenge_stop_msg), ask.requireViewById<TextView>(android.R.id.message).text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        main.backHome()
        assertEquals(0, challenge(29).isSelected)
        assertNull(shadowOf(alarms).scheduledAlarms.firstOrNull { it.operation == alarm })
    }
}
