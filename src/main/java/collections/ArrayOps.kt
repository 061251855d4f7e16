/*
 * Array helpers: concat joins two byte arrays.
 */
package collections

object ArrayOps {
    @JvmStatic
    fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}
