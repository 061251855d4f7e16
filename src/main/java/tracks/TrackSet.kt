/*
 * A group of tracks of the same content in different formats, known by its id, saved in a Bundle.
 */
package tracks

import android.os.Bundle
import app.adapters.SwitchAdapter
import playback.Preconditions2
import playback.TrackFormat
import util.BundleListUtil

class TrackSet(val id: String, vararg val formats: TrackFormat) : Preconditions2 {
    override fun toBundle(): Bundle = Bundle().apply {
        putParcelableArrayList(KEY_FORMATS, BundleListUtil.toBundleList(formats.toList()))
        putString(KEY_ID, id)
    }

    companion object {
        const val KEY_FORMATS = "0"
        const val KEY_ID = "1"

        @JvmField
        val CREATOR: (Bundle) -> TrackSet = { bundle -> SwitchAdapter(25).fromBundle(bundle) as TrackSet }
    }
}
