/*
 * Stand-in for the UI runtime's pointer change: its uptime in milliseconds and packed position.
 */
package pointer

class PointerChange(val uptimeMillis: Long, val position: Long)
