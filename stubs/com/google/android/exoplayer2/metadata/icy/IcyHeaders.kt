/* Stand-in for ExoPlayer's ICY stream headers, read back from a parcel: bitrate, genre, name, URL and metadata interval. */
package com.google.android.exoplayer2.metadata.icy

import android.os.Parcel

class IcyHeaders(parcel: Parcel) {
    val bitrate: Int = parcel.readInt()
    val genre: String? = parcel.readString()
    val name: String? = parcel.readString()
    val url: String? = parcel.readString()
    val metadataInterval: Int = parcel.readInt()
}
