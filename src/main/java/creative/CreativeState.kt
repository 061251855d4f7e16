/*
 * The download state of an ad creative: the uri of the downloaded file, and whether every
 * request is done.
 */
package creative

import android.net.Uri

class CreativeState {
    var uri: Uri? = null
    var completed = false
}
