/*
 * A font that its own typeface loader loads.
 */
package app.font

open class LoaderFont(val typefaceLoader: TypefaceLoader) : Font
