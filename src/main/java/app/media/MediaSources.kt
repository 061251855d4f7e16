/*
 * A video's sources as its presented partial and its defaults hold them, looked up by locale:
 * getOrDefault gives a locale's sources or the default given, and fallbackState the sources that
 * serve a locale that has none. expanded and collapsed are the two variants of one locale's
 * sources. A resolved core.Url is the same source for every locale and variant.
 */
package app.media

import app.paywall.content.TokenConfigCache

interface MediaSources {
    val fallbackState: Lazy<MediaSources?>
    val expanded: MediaSources?
    val collapsed: MediaSources

    fun getOrDefault(locale: TokenConfigCache, defaultValue: MediaSources?): MediaSources?
}
