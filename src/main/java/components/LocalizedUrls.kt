/*
 * A URL per paywall locale, with the fallback URL for locales that have none.
 */
package components

import tokens.TokenConfigCache

class LocalizedUrls(private val urls: Map<TokenConfigCache, String>, val fallback: Lazy<String>) {
    fun getOrDefault(locale: TokenConfigCache, defaultValue: String): String = urls.getOrDefault(locale, defaultValue)
}
