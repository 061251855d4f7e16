/*
 * Stand-in for the UI runtime's boxed offset: x and y packed in one Long.
 */
package geometry

class PackedOffset(@JvmField val packedValue: Long)
