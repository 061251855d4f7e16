/*
 * Fetches and decodes what a media request names, then calls onSuccess with the result or
 * onError with the error.
 */
package app.codec

import app.common.CacheStrategy
import app.media.MediaRequest

interface Codec {
    fun decode(
        request: MediaRequest,
        options: Any?,
        cacheStrategy: CacheStrategy,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
    )
}
