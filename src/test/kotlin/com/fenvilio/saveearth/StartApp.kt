package com.fenvilio.saveearth

import android.graphics.Bitmap
import android.graphics.Canvas
import com.fenvilio.saveearth.AppRun.texts
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): launches the app from its launcher
 * activity, lets the screen settle, prints its texts and writes it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @get:Rule
    val compose = appComposeRule()

    @Test
    fun start() {
        AppRun.launch().use { scenario ->
            // Settled once the first texts show and then stop changing.
            compose.waitUntil(15_000) { compose.texts().isNotEmpty() }
            var texts = emptyList<String>()
            for (attempt in 1..30) {
                Thread.sleep(500)
                compose.waitForIdle()
                val now = compose.texts()
                if (now.isNotEmpty() && now == texts) break
                texts = now
            }
            println("Screen texts:")
            texts.forEach { println("  $it") }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val file = File("target/start.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screen written to ${file.absolutePath}")
            }
        }
    }
}
