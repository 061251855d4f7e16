/*
 * A length in density-independent pixels.
 */
package shape

data class Dimension(val value: Float)
