/*
 * Stand-in for the UI runtime's press position: the packed offset of a press.
 */
package gestures

class PressPosition(@JvmField val offset: Long)
