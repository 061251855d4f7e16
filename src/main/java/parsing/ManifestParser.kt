/*
 * Parses a loaded stream into a manifest.
 */
package parsing

import android.net.Uri
import datasource.LoadInputStream

interface ManifestParser<T> {
    fun parse(uri: Uri, input: LoadInputStream): T
}
