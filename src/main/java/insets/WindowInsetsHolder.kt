/*
 * The window insets handed to a view, by side.
 */
package insets

class WindowInsetsHolder(val left: Int, val top: Int, val right: Int, val bottom: Int)
