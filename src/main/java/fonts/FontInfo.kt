/*
 * One font of a downloaded font family: its weight and whether it is italic.
 */
package fonts

class FontInfo(val weight: Int, val isItalic: Boolean)
