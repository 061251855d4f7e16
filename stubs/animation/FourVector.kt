/*
 * Stand-in for the UI runtime's four-component animation vector.
 */
package animation

class FourVector(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float, @JvmField var v4: Float)
