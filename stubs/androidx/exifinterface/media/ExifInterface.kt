/*
 * Stand-in for androidx's ExifInterface: reads an image's EXIF data through the platform's
 * ExifInterface and gives the rotation its orientation tag asks for.
 */
package androidx.exifinterface.media

import java.io.InputStream

class ExifInterface(input: InputStream) {
    private val platform = android.media.ExifInterface(input)

    val rotationDegrees: Int
        get() = when (platform.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1)) {
            android.media.ExifInterface.ORIENTATION_ROTATE_90, android.media.ExifInterface.ORIENTATION_TRANSPOSE -> 90
            android.media.ExifInterface.ORIENTATION_ROTATE_180, android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
            android.media.ExifInterface.ORIENTATION_ROTATE_270, android.media.ExifInterface.ORIENTATION_TRANSVERSE -> 270
            else -> 0
        }
}
