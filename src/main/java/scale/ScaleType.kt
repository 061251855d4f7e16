/*
 * How an image is scaled into its bounds.
 */
package scale

enum class ScaleType { FIT, FILL }
