package com.fenvilio.saveearth

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Runs the app as Android starts it, with the stand-in server of stubs/ behind every remote origin. */
object AppRun {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("saveearth.server", it.origin()) }
    }

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Starts the manifest's MAIN/LAUNCHER activity. */
    fun launch(): ActivityScenario<Activity> {
        server
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return ActivityScenario.launch<Activity>(intent).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Calls a callable function of the stand-in server; the totals it answers, CO2 then waste. */
    fun callable(name: String, data: String): Pair<Double, Double> {
        val connection = URL(server.origin() + "/" + name).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"data": $data}""".toByteArray()) }
        val answer = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        fun total(key: String) = Regex("\"$key\"\\s*:\\s*([-0-9.E]+)").find(answer)!!.groupValues[1].toDouble()
        return total("totalImpactco2") to total("totalImpactpol")
    }

    fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 15_000) =
        waitUntil(timeoutMillis) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Every text on screen, in layout order; the texts of an open dialog come after the screen's. */
    fun ComposeTestRule.texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return out
    }
}
