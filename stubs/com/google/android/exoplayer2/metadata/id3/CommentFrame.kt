/* Stand-in for ExoPlayer's ID3 comment frame, read back from a parcel: language, description and text. */
package com.google.android.exoplayer2.metadata.id3

import android.os.Parcel

class CommentFrame(parcel: Parcel) {
    val language: String? = parcel.readString()
    val description: String? = parcel.readString()
    val text: String? = parcel.readString()
}
