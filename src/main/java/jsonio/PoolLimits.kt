/*
 * How many bytes the shared pool of reader buffers may keep.
 */
package jsonio

object PoolLimits {
    val maxBytes: Int = 1024 * 1024
}
