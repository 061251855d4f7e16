/* Stand-in for ExoPlayer's FLAC picture frame, read back from a parcel: type, MIME type, description and picture bytes. */
package com.google.android.exoplayer2.metadata.flac

import android.os.Parcel

class PictureFrame(parcel: Parcel) {
    val pictureType: Int = parcel.readInt()
    val mimeType: String? = parcel.readString()
    val description: String? = parcel.readString()
    val pictureData: ByteArray? = parcel.createByteArray()
}
