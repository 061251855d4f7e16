/*
 * The size lambdas of the bottom-aligned enter and exit transitions: cases 12 and 13 keep a size's
 * width and collapse its height to 0. toVector and fromVector turn a packed size into its two
 * values and back.
 */
package app.actions

import app.geometry.PackedSize
import app.sizes.SizePacking

class TransitionLambda(val arity: Int, val case: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = PackedSize(SizePacking.pack(((p1 as PackedSize).packedValue shr 32).toInt(), 0))

    companion object {
        val toVector: (Any?) -> Any? = { size -> val packed = (size as PackedSize).packedValue; floatArrayOf((packed shr 32).toInt().toFloat(), packed.toInt().toFloat()) }
        val fromVector: (Any?) -> Any? = { vector -> val values = vector as FloatArray; PackedSize(SizePacking.pack(values[0].toInt(), values[1].toInt())) }
    }
}
