/*
 * The program's start under Robolectric, as the Android host would run it: starts the purchases
 * backend stand-in at the purchases_api_url setting, creates MainApplication, takes MainActivity
 * through onCreate, onStart and onResume, waits for the paywall load, prints the text on the
 * screen and saves a PNG of the window as target/screen.png. Run by the README's start command.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.PurchasesBackendServer
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val url = URL(RuntimeEnvironment.getApplication().getString(R.string.purchases_api_url))
        val server = PurchasesBackendServer(File("stubs/purchases-backend.json"), url.port).apply { start() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitPaywall(activity)
        server.stop()
        val window = activity.window.decorView
        println("Screen of ${activity.application.javaClass.simpleName} / ${activity.javaClass.simpleName}:")
        screenText(window).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        fun awaitPaywall(activity: MainActivity) {
            while (!activity.paywallLoad.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun screenText(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The backend's data file with its offering's paywall changed by [edit], as a temporary file. */
        fun backendData(edit: (JSONObject) -> Unit): File {
            val data = JSONObject(File("stubs/purchases-backend.json").readText())
            edit(data.getJSONObject("offerings").getJSONArray("offerings").getJSONObject(0).getJSONObject("paywall"))
            return File.createTempFile("purchases-backend", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        }

        /** Taps the text on the screen that reads [text]; false when none does. */
        fun tap(view: View, text: String): Boolean = when (view) {
            is TextView -> view.text.toString() == text && view.performClick()
            is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
            else -> false
        }
    }
}
