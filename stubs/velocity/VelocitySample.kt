/*
 * Stand-in for the UI runtime's velocity sample: a time and a position on one axis.
 */
package velocity

class VelocitySample(val timeMillis: Long, val position: Float)
