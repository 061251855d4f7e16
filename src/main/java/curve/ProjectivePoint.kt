/*
 * A point of the curve in projective coordinates: x, y and z as field elements of ten limbs,
 * each limb starting at the given value.
 */
package curve

class ProjectivePoint(limbValue: Int) {
    val x = LongArray(10) { limbValue.toLong() }
    val y = LongArray(10) { limbValue.toLong() }
    val z = LongArray(10) { limbValue.toLong() }
}
