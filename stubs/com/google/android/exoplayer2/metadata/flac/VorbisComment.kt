/* Stand-in for ExoPlayer's Vorbis comment, read back from a parcel: its key and value. */
package com.google.android.exoplayer2.metadata.flac

import android.os.Parcel

class VorbisComment(parcel: Parcel) {
    val key: String? = parcel.readString()
    val value: String? = parcel.readString()
}
