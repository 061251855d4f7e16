/*
 * Value holder pairing a scale with a mutable anchor point; equals compares both fields, and
 * hashCode combines the scale's hash with the anchor's.
 */
package app.flow

class ScaleState(
    @JvmField val scale: Float?,
    @JvmField var anchor: AnchorPoint?,
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScaleState) return false
        return other.scale!!.equals(scale) && other.anchor == anchor
    }

    override fun hashCode(): Int {
        val combined = HashCodes.combine(0, scale!!.hashCode() * 31, 31)
        return anchor!!.hashCode() + combined
    }
}
