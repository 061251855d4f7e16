/*
 * A downloadable font: family, weight, style, file URL and expected hash. Equal specs share one
 * cached file.
 */
package fonts

data class FontSpec(val family: String, val weight: Int, val style: String, val url: String, val hash: String)
