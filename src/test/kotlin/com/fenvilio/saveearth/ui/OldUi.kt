package com.fenvilio.saveearth.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Helpers for the older Fragment screens, run by intent under Robolectric with the stand-in server. */
object OldUi {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Runs what the main looper has due. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, its clock moving, while background work goes on, until [done] holds. */
    fun waitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        idle()
    }

    /** The next activity the app starts. */
    fun nextStartedActivity(): Intent {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Every shown text under this view, in layout order. */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
