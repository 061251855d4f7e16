/*
 * The format of one track, saved in a Bundle by its MIME type and id.
 */
package playback

import android.os.Bundle

class TrackFormat(val id: String?, val sampleMimeType: String?) : Preconditions2 {
    override fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_ID, id)
        putString(KEY_SAMPLE_MIME_TYPE, sampleMimeType)
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_SAMPLE_MIME_TYPE = "sampleMimeType"

        @JvmField
        val CREATOR: (Bundle) -> TrackFormat = { bundle ->
            TrackFormat(bundle.getString(KEY_ID), bundle.getString(KEY_SAMPLE_MIME_TYPE))
        }
    }
}
