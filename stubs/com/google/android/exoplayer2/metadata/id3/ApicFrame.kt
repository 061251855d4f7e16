/* Stand-in for ExoPlayer's ID3 attached picture frame, read back from a parcel: MIME type, description, type and bytes. */
package com.google.android.exoplayer2.metadata.id3

import android.os.Parcel

class ApicFrame(parcel: Parcel) {
    val mimeType: String? = parcel.readString()
    val description: String? = parcel.readString()
    val pictureType: Int = parcel.readInt()
    val pictureData: ByteArray? = parcel.createByteArray()
}
