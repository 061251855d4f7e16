/* An InMobi image loader (obfuscated name): keeps what was loaded for each image view. */
package com.inmobi.media

import android.widget.ImageView

class hl {
    val loaded = HashMap<ImageView, Pair<*, *>>()
}
