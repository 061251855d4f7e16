/*
 * The width and height an image is requested at, in a unit.
 */
package imaging

data class ImageSize(val width: Int, val height: Int, val unit: SizeUnit)
