/*
 * The settings of the image disk cache: where it lives, how large it may grow, and the policy and
 * evictor that run it.
 */
package app.disk

import app.imagecache.ImageCache
import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.w5_2
import java.io.File

class DiskCacheFactory : ImageCache {
    var policy: a3_2? = null

    var directory: File? = null

    var maxSizeBytes: Long = 0

    var evictor: w5_2? = null
}
