/*
 * A tint of one colour, as an ARGB int.
 */
package tint

data class SolidTint(val color: Int) : TintSpec
