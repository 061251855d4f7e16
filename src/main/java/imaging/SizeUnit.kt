/*
 * The unit an image size is given in.
 */
package imaging

enum class SizeUnit { PIXEL, DP }
