/*
 * The values of an animation at one moment, one per animated dimension.
 */
package app.flow

class SeekResult(val values: FloatArray)
