/* Stand-in for media3's PlayerView: a shows an artwork bitmap in it. */
package androidx.media3.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

class PlayerView(context: Context) : ImageView(context) {
    companion object {
        @JvmStatic
        fun a(view: PlayerView, artwork: Bitmap) {
            view.setImageBitmap(artwork)
        }
    }
}
