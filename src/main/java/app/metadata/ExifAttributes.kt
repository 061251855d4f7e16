/*
 * The Exif attributes of an image file, read when created and written back by save.
 */
package app.metadata

import android.media.ExifInterface

class ExifAttributes(path: String) {
    private val exif = ExifInterface(path)

    fun get(tag: String): String? = exif.getAttribute(tag)

    fun set(tag: String, value: String) {
        exif.setAttribute(tag, value)
    }

    fun save() {
        exif.saveAttributes()
    }
}
