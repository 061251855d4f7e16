/*
 * Which font features may be synthesized when the family lacks them, as flags.
 */
package textfont

data class FontSynthesisValue(val value: Int)
