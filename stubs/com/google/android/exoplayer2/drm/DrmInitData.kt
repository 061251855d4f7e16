/* Stand-in for ExoPlayer's DRM init data, read back from a parcel: the scheme type and the scheme data blobs. */
package com.google.android.exoplayer2.drm

import android.os.Parcel

class DrmInitData(parcel: Parcel) {
    val schemeType: String? = parcel.readString()
    val schemeData: List<ByteArray> = List(parcel.readInt()) { parcel.createByteArray()!! }
}
