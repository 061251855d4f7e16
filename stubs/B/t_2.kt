/*
 * Stand-in for the animation runtime's one-number animation vector under its obfuscated name: the
 * velocity an animation starts with.
 */
package B

class t_2(val value: Float)
