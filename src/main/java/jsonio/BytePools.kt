/*
 * The shared pool of byte arrays that stream readers take their buffers from and give them back to.
 */
package jsonio

class BytePools {
    var bytesTotal: Int = 0

    val arrays = ArrayDeque<ByteArray>()

    fun take(size: Int): ByteArray = synchronized(this) {
        arrays.removeLastOrNull()?.also { bytesTotal -= it.size / 2 }
    } ?: ByteArray(size)

    companion object {
        val shared = BytePools()
    }
}
