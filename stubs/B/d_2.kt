/*
 * Stand-in for the Compose animation runtime's Animatable under its obfuscated name: holds the
 * current value of an animation, which d reads.
 */
package B

class d_2(var value: Float) {
    fun d(): Any = value
}
