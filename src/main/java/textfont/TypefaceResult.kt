/*
 * The outcome of resolving a font: value is the typeface, or what stands in for it while it is
 * pending.
 */
package textfont

interface TypefaceResult {
    val value: Any
}
