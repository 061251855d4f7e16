/*
 * Writes a 400×300 JPEG into the cache directory, shrinks it with AppFactory.resizeImage and reads
 * back the result's path and pixel size.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageResizeTest {
    @Test
    fun resizeFitsTheImageInsideTheLimitsKeepingItsAspectRatio() {
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "photo.jpg")
        image.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val factory = AppFactory(app)
        // The limit 100 on the 400-pixel side scales by 0.25, giving 100×75. The result is saved
        // beside the source with a "scaled_" prefix.
        val resized = factory.resizeImage(image.path, 100.0, null, 80)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(resized, bounds)
        assertEquals(listOf(File(app.cacheDir, "scaled_photo.jpg").path, "100x75"), listOf(resized, "${bounds.outWidth}x${bounds.outHeight}"))
        // With both limits null, the input path itself is returned.
        assertSame(image.path, factory.resizeImage(image.path, null, null, 100))
    }
}
