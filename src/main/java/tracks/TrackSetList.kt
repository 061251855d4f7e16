/*
 * The track groups of a media item, saved in a Bundle.
 */
package tracks

import android.os.Bundle
import playback.Preconditions2
import util.BundleListUtil

class TrackSetList(vararg val groups: TrackSet) : Preconditions2 {
    override fun toBundle(): Bundle = Bundle().apply {
        putParcelableArrayList(KEY_GROUPS, BundleListUtil.toBundleList(groups.toList()))
    }

    companion object {
        const val KEY_GROUPS = "0"
    }
}
