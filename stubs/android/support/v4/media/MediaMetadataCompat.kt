/* Stand-in for the support library's media metadata, read back from a parcel as its bundle. */
package android.support.v4.media

import android.os.Bundle
import android.os.Parcel

class MediaMetadataCompat(parcel: Parcel) {
    val bundle: Bundle? = parcel.readBundle(MediaMetadataCompat::class.java.classLoader)
}
