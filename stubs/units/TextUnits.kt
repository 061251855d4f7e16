/*
 * The UI runtime's packed text units: the unit type sits in bits 32 to 39 and the float value in
 * the low 32 bits.
 */
package units

object TextUnits {
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    fun rawValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}
