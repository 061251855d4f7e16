/* Stand-in for the support library's media session: unparcels a bundle with this library's class loader. */
package android.support.v4.media.session

import android.os.Bundle

class MediaSessionCompat {
    companion object {
        @JvmStatic
        fun unparcelWithClassLoader(bundle: Bundle): Bundle {
            bundle.classLoader = MediaSessionCompat::class.java.classLoader
            bundle.size()
            return bundle
        }
    }
}
