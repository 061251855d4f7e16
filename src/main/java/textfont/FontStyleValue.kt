/*
 * A font style: 0 upright, 1 italic.
 */
package textfont

data class FontStyleValue(val value: Int)
