/*
 * Resolves the paths of paywall assets to absolute http or https URLs.
 */
package codec

import core.Url
import core.ValidationErrors
import diagnostics.ValidationError
import java.net.URI
import result.ErrorResult
import result.PartialResult
import result.SuccessResult

/**
 * resolve joins a path to a base with java.net.URI, encoding spaces first. It succeeds only when
 * the result is an absolute http or https URL with a host.
 */
object Codec {
    fun resolve(base: String, path: String): PartialResult<Url> {
        val uri = try {
            // Only spaces are encoded. Any other character URI rejects makes it throw, and the
            // path is then reported as invalid.
            URI(base).resolve(path.replace(" ", "%20"))
        } catch (e: Exception) {
            null
        }
        if (uri == null || (uri.scheme != "http" && uri.scheme != "https") || uri.host == null) {
            return ErrorResult(ValidationErrors(ValidationError("Invalid URL '$path'"), emptyList()))
        }
        return SuccessResult(Url(uri.toString()))
    }
}
