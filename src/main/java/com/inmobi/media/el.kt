/* An InMobi image load step (obfuscated name): a hands a load's result for an image view to the loader. */
package com.inmobi.media

import android.widget.ImageView

class el {
    companion object {
        @JvmStatic
        fun a(loader: hl, imageView: ImageView, result: Pair<*, *>) {
            loader.loaded[imageView] = result
        }
    }
}
