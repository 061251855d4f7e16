/*
 * An absolute http or https URL that a paywall part was resolved to. As a video's sources it is
 * the one source for every locale and variant.
 */
package core

import app.media.MediaSources
import app.paywall.content.TokenConfigCache

data class Url(val value: String) : MediaSources {
    override val fallbackState: Lazy<MediaSources?>
        get() = lazyOf(this)
    override val expanded: MediaSources
        get() = this
    override val collapsed: MediaSources
        get() = this

    override fun getOrDefault(locale: TokenConfigCache, defaultValue: MediaSources?): MediaSources = this
}
