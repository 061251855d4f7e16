/*
 * Stand-in for Google's consent SDK byte string: its size (m) and the byte at an index (c).
 */
package com.google.android.gms.internal.consent_sdk

class zzpm(private val bytes: ByteArray) {
    fun m(): Int = bytes.size

    fun c(index: Int): Byte = bytes[index]
}
