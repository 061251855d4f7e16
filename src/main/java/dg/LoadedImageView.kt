/*
 * An image view that shows loaded images; z records whether one has been shown.
 */
package dg

import android.widget.ImageView
import java.util.concurrent.atomic.AtomicBoolean

class LoadedImageView(@JvmField val y: ImageView) {
    @JvmField
    val z = AtomicBoolean(false)
}
