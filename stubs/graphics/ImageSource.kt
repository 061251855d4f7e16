/*
 * Stand-in for the UI runtime's image bitmap under the name the render helpers use.
 */
package graphics

typealias ImageSource = ImageBitmap
