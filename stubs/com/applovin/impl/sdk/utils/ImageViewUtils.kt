/* Stand-in for AppLovin's ImageViewUtils: b shows a local image in an image view. */
package com.applovin.impl.sdk.utils

import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.l_2

object ImageViewUtils {
    @JvmStatic
    fun b(url: String?, sdk: l_2?, imageView: ImageView?, uri: Uri?) {
        imageView!!.setImageURI(uri)
    }
}
