/*
 * Stand-in for the UI runtime's scroll orientation.
 */
package scrolling

enum class Axis { Vertical, Horizontal }
