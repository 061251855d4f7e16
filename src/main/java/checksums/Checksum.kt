/*
 * A cached file's expected checksum: the algorithm and its hex digest.
 */
package checksums

data class Checksum(val algorithm: String, val digest: String)
