/* Stand-in for ExoPlayer's ID3 chapter frame, read back from a parcel: its element id and start and end times. */
package com.google.android.exoplayer2.metadata.id3

import android.os.Parcel

class ChapterFrame(parcel: Parcel) {
    val chapterId: String? = parcel.readString()
    val startTimeMs: Int = parcel.readInt()
    val endTimeMs: Int = parcel.readInt()
}
