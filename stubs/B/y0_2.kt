/*
 * Stand-in for the animation runtime's two-way converter under its obfuscated name: a value to the
 * number an animation runs on, and back.
 */
package B

class y0_2(val toVector: (Any?) -> Float, val fromVector: (Float) -> Any?)
