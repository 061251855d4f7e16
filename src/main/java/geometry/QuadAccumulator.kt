/*
 * Grows the bounds of a box under a 4x4 column-major transform: each added point is transformed
 * (divided through by w unless the transform is affine) and widens bounds, which holds left,
 * right, top and bottom.
 */
package geometry

class QuadAccumulator(val isAffine: Boolean, val matrix: DoubleArray, val bounds: DoubleArray, val kind: Int) {
    fun addPoint(x: Double, y: Double) {
        val w = if (isAffine) 1.0 else matrix[3] * x + matrix[7] * y + matrix[15]
        val tx = (matrix[0] * x + matrix[4] * y + matrix[12]) / w
        val ty = (matrix[1] * x + matrix[5] * y + matrix[13]) / w
        bounds[0] = minOf(bounds[0], tx)
        bounds[1] = maxOf(bounds[1], tx)
        bounds[2] = minOf(bounds[2], ty)
        bounds[3] = maxOf(bounds[3], ty)
    }
}
