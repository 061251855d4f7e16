/* Stand-in for ExoPlayer's event message, read back from a parcel: scheme, value, duration, id and payload. */
package com.google.android.exoplayer2.metadata.emsg

import android.os.Parcel

class EventMessage(parcel: Parcel) {
    val schemeIdUri: String? = parcel.readString()
    val value: String? = parcel.readString()
    val durationMs: Long = parcel.readLong()
    val id: Long = parcel.readLong()
    val messageData: ByteArray? = parcel.createByteArray()
}
