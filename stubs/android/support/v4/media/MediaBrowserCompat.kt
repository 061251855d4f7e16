/* Stand-in for the support library's media browser: only its media item, read back from a parcel as flags and a description. */
package android.support.v4.media

import android.os.Parcel
import app.parcel.TypedParcelCreator

class MediaBrowserCompat {
    class MediaItem(parcel: Parcel) {
        val flags: Int = parcel.readInt()
        val description: MediaDescriptionCompat? = TypedParcelCreator(14).createFromParcel(parcel) as MediaDescriptionCompat?
    }
}
