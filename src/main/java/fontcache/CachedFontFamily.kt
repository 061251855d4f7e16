/*
 * A font family with the downloaded files of its weights and styles.
 */
package fontcache

data class CachedFontFamily(val name: String, val fonts: List<CachedFont>)
