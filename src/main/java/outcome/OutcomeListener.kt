/*
 * Told when an upload fails.
 */
package outcome

import upload.UploadError

interface OutcomeListener {
    fun onUploadFailed(result: UploadError)
}
