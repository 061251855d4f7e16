/*
 * Stand-in for the animation runtime's animation spec under an obfuscated name.
 */
package B

typealias n = ui.AnimationSpec
