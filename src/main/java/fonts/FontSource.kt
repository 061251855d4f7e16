/*
 * The font that a cached load is keyed by, under the name the font cache uses.
 */
package fonts

typealias FontSource = FontSpec
