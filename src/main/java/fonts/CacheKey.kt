/*
 * The font cache's key for a font: equal fonts give equal keys.
 */
package fonts

data class CacheKey(val font: FontSource)
