/* Stand-in for Ktor's byte channel helpers under an obfuscated name: b is the empty channel. */
package io.ktor.utils.io

object s_2 {
    @JvmField
    val b: ByteReadChannel = ByteReadChannel.Empty
}
