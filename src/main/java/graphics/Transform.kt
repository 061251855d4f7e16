/* The values of a transform matrix. */
package graphics

class Transform(val values: FloatArray)
