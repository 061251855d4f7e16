/*
 * Small helpers of the purchases layer: saving a download to a file and converting dp to pixels.
 */
package helpers

import android.content.Context
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt
import network.FileDownloader

object Helpers {
    @JvmStatic
    @Throws(IOException::class)
    fun downloadToFile(downloader: FileDownloader, url: String, file: File) {
        downloader.openStream(url).use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
