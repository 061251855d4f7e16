/* Stand-in for ExoPlayer's ID3 binary frame, read back from a parcel: its id and data. */
package com.google.android.exoplayer2.metadata.id3

import android.os.Parcel

class BinaryFrame(parcel: Parcel) {
    val id: String? = parcel.readString()
    val data: ByteArray? = parcel.createByteArray()
}
