/* Stand-in for ExoPlayer's ICY stream info, read back from a parcel: the raw metadata, title and URL. */
package com.google.android.exoplayer2.metadata.icy

import android.os.Parcel

class IcyInfo(parcel: Parcel) {
    val rawMetadata: ByteArray? = parcel.createByteArray()
    val title: String? = parcel.readString()
    val url: String? = parcel.readString()
}
