/*
 * The UI runtime's animation specs of a vector, one per position.
 */
package animation

interface AnimationSpecs {
    fun get(index: Int): FloatSpec
}
