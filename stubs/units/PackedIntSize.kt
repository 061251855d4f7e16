/*
 * Stand-in for the UI runtime's boxed integer size: width and height packed in one Long.
 */
package units

class PackedIntSize(@JvmField val packedValue: Long)
