/*
 * The axis along which something scrolls or is laid out.
 */
package ui.brush

enum class Orientation { Vertical, Horizontal }
