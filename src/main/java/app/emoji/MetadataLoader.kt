/*
 * Loads the emoji metadata and tells the callback how it went.
 */
package app.emoji

import app.codec.LoaderCallback

interface MetadataLoader {
    fun load(emojiCompat: LoaderCallback)
}
