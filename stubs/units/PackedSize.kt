/*
 * Stand-in for the UI runtime's boxed size: width and height packed in one Long.
 */
package units

class PackedSize(@JvmField val packedValue: Long)
