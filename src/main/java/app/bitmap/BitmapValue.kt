/*
 * Pairs a bitmap with an extras map; equality and the hash use both, so two values match only when
 * the bitmap and the extras are both equal.
 */
package app.bitmap

import android.graphics.Bitmap

data class BitmapValue(val bitmap: Bitmap, val extras: Map<Any?, Any?>) {
    override fun equals(other: Any?): Boolean =
        other === this || (other is BitmapValue && bitmap == other.bitmap && extras == other.extras)

    override fun hashCode(): Int = 31 * bitmap.hashCode() + extras.hashCode()

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
